/*
 * Pairs two class names as plain strings, the rendered class and the class that renders it, and
 * loads neither. toString shows them as, for example, a.Report -> a.ReportRenderer.
 */
package com.ralnoro.services.logging;

import java.io.Serializable;

/**
 * An object renderer of the logging service's configuration: the class that renders objects of
 * another class into log text.
 */
public class Renderer implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String renderedClass;
    private final String renderingClass;

    public Renderer(String renderedClass, String renderingClass) {
        this.renderedClass = renderedClass;
        this.renderingClass = renderingClass;
    }

    @Override
    public String toString() {
        return renderedClass + " -> " + renderingClass;
    }
}
