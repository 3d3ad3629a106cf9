/*
 * Each get call builds a new DueDetailsFragmentInjectorFactory inner instance on the stored
 * component, passing null to its constructor; callers receive it typed only as Object.
 */
package app.di.bindings;

import app.feedback.core.di.bindings.AppComponent;

import javax.inject.Provider;

/**
 * Factory class to get a new {@link AppComponent.DueDetailsFragmentInjectorFactory}.
 * */
public class DueDetailsFragmentInjectorProvider implements Provider<Object> {

    public final AppComponent component;

    public DueDetailsFragmentInjectorProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new DueDetailsFragmentInjectorFactory(null);
    }
}
