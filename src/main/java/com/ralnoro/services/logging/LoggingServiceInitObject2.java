/*
 * Logging service configuration whose getters return the live lists themselves, so callers add
 * contexts, output names and renderers in place. getInitializationObject returns this same object.
 */
package com.ralnoro.services.logging;

import com.ralnoro.services.InitializationObjectInterface;
import java.util.ArrayList;
import java.util.List;

/**
 * The logging service's configuration: its contexts, outputs (by name) and renderers, in live
 * lists that callers fill.
 */
public class LoggingServiceInitObject2 implements InitializationObjectInterface {

    private static final long serialVersionUID = 1L;

    /**
     * Context and Renderer are Serializable, so these lists can be serialized with the
     * configuration.
     */
    private final List<Context> contexts = new ArrayList<>();
    private final List<String> outputs = new ArrayList<>();
    private final List<Renderer> renderers = new ArrayList<>();

    public List<Context> getContexts() {
        return contexts;
    }

    public List<String> getOutputs() {
        return outputs;
    }

    public List<Renderer> getRenderers() {
        return renderers;
    }

    public Object getInitializationObject() {
        return this;
    }
}
