package com.ralnoro.services.logging;

import com.ralnoro.codepolicy.SASScope;

import java.util.List;

import javax.swing.DefaultListModel;

/**
 * Utility class which enables retrieval of the Renderer list which is in a
 * LoggingServiceInitObject2.
 */
@SASScope
public final class RendererListModel2 extends DefaultListModel
{
    private static final long serialVersionUID = -3506222133580629144L;

    /**
     * Create a list model filled with the renderers of the given configuration.
     */
    public RendererListModel2(LoggingServiceInitObject2 loggingServiceConfiguration)
    {
        if (loggingServiceConfiguration == null)
        {
            throw new IllegalArgumentException();
        }

        // Entries go through the addElement override, so nulls and non-Renderers are dropped and
        // the model may be shorter than the list. An empty list gives an empty model.
        List<Renderer> list = loggingServiceConfiguration.getRenderers();
        int numItems = list.size();
        if (numItems > 0)
        {
            Renderer[] renderers = new Renderer[numItems];
            renderers = list.toArray(renderers);
            for (int i=0; i<numItems; i++)
            {
                addElement(renderers[i]);
            }
        }
    }

    /**
     * Adds a Renderer to the end of this list
     *
     * @param renderer the Renderer to add
     */
    @Override
	public void addElement(Object renderer)
    {
        if (renderer != null)
        {
            // Validate that they are adding a Renderer
            if (renderer instanceof Renderer)
            {
                super.addElement(renderer);
            }
        }
    }


    /**
     * Returns the Renderer at the specified index
     * @param index the requested index
     * @return the Renderer at <code>index</code>
     */
    @Override
	public Object getElementAt(int index)
    {
        return (getRenderer(index));
    }

    /**
     * Returns the Renderer at the specified index
     * @param index the requested index
     * @return the Renderer at <code>index</code>
     */
    public Renderer getRenderer(int index)
    {
        Renderer renderer = null;
        int numItems = size();
        // An out-of-range index returns null instead of throwing.
        if ((numItems > index) && (index >= 0))
        {
            Object o = get(index);
            // Inherited insert methods are not overridden, so other objects can still be stored;
            // those read back as null.
            if (o instanceof Renderer)
            {
                renderer = (Renderer) o;
            }
        }

        return (renderer);
    }
}
