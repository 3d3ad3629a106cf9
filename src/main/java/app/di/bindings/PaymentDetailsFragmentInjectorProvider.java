/*
 * Each get call builds a new PaymentDetailsFragmentInjectorFactory inner instance on the stored
 * component, passing null to its constructor; callers receive it typed only as plain Object.
 */
package app.di.bindings;

import app.feedback.core.di.bindings.AppComponent;

import javax.inject.Provider;

/**
 * Factory class to get a new {@link AppComponent.PaymentDetailsFragmentInjectorFactory}.
 * */
public class PaymentDetailsFragmentInjectorProvider implements Provider<Object> {

    public final AppComponent component;

    public PaymentDetailsFragmentInjectorProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new PaymentDetailsFragmentInjectorFactory(null);
    }
}
