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

	/** The output at index, or null when the index is out of range. */
	public String getOutput(int index) {
		return index >= 0 && index < size() ? get(index) : null;
	}
}
