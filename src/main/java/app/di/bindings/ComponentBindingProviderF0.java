package app.di.bindings;

import javax.inject.Provider;

/**
 * Factory class to get a new {@link AppComponent.ComponentBindingF0}.
 * */
public class ComponentBindingProviderF0 implements Provider<Object> {

    public final AppComponent component;

    public ComponentBindingProviderF0(final AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a fresh inner instance bound to this component on every call, never cached.
        return component.new ComponentBindingF0();
    }
}
