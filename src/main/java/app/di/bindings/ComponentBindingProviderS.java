package app.di.bindings;

import javax.inject.Provider;

/**
 * Factory class to get a new {@link AppComponent.ComponentBindingS}.
 * */
public class ComponentBindingProviderS implements Provider<Object> {

    public final AppComponent component;

    public ComponentBindingProviderS(final AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Inner-class creation needs this component; a null component throws NullPointerException
        // here.
        return component.new ComponentBindingS();
    }
}
