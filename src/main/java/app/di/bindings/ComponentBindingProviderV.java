package app.di.bindings;

import javax.inject.Provider;

/**
 * Factory class to get a new {@link AppComponent.ComponentBindingV}.
 * */
public class ComponentBindingProviderV implements Provider<Object> {

    public final AppComponent component;

    public ComponentBindingProviderV(final AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Inner-class creation needs this component; each call returns a fresh, uncached instance.
        return component.new ComponentBindingV();
    }
}
