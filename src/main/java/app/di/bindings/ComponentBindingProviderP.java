package app.di.bindings;

import javax.inject.Provider;

/**
 * Factory class to get a new {@link AppComponent.ComponentBindingP}.
 * */
public class ComponentBindingProviderP implements Provider<Object> {

    public final AppComponent component;

    public ComponentBindingProviderP(final AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Inner-class creation needs this component; each call returns a fresh, uncached instance.
        return component.new ComponentBindingP();
    }
}
