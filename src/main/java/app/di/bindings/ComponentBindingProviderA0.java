package app.di.bindings;

import javax.inject.Provider;

/**
 * Factory class to get a new {@link AppComponent.ComponentBindingA0}.
 * */
public class ComponentBindingProviderA0 implements Provider<Object> {

    public final AppComponent component;

    public ComponentBindingProviderA0(final AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a fresh inner instance bound to this component on every call, never cached.
        return component.new ComponentBindingA0();
    }
}
