package app.di.bindings;

import javax.inject.Provider;

/**
 * Factory class to get a new {@link AppComponent.ComponentBindingB0}.
 * */
public class ComponentBindingProviderB0 implements Provider<Object> {

    public final AppComponent component;

    public ComponentBindingProviderB0(final AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a fresh inner instance bound to this component on every call, never cached.
        return component.new ComponentBindingB0();
    }
}
