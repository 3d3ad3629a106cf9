/*
 * Each get call builds a new AddItemDialogInjectorFactory inner instance on the stored component,
 * passing null to its constructor; callers receive it typed only as Object.
 */
package app.di.bindings;

import app.feedback.core.di.bindings.AppComponent;

import javax.inject.Provider;

/**
 * Factory class to get a new {@link AppComponent.AddItemDialogInjectorFactory}.
 * */
public class AddItemDialogInjectorProvider implements Provider<Object> {

    public final AppComponent component;

    public AddItemDialogInjectorProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new AddItemDialogInjectorFactory(null);
    }
}
