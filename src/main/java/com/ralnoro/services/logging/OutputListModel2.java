/*
 * Copies the configuration's output names once at construction, skipping nulls and keeping order;
 * later changes to the configuration's list do not reach this model.
 */
package com.ralnoro.services.logging;

import javax.swing.DefaultListModel;

/**
 * List model of the outputs of a logging service configuration.
 */
public final class OutputListModel2 extends DefaultListModel<String> {

    private static final long serialVersionUID = 1L;

    public OutputListModel2(LoggingServiceInitObject2 loggingServiceConfiguration) {
        for (String output : loggingServiceConfiguration.getOutputs()) {
            if (output != null) {
                addElement(output);
            }
        }
    }
}
