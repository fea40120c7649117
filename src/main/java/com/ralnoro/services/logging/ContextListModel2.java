package com.ralnoro.services.logging;

import com.ralnoro.codepolicy.SASScope;

import java.util.List;

import javax.swing.DefaultListModel;

/**
 * The model for the list of Contexts.
 */
@SASScope
public final class ContextListModel2 extends DefaultListModel
{
	private static final long serialVersionUID = 8312260204092431909L;
private OutputListModel2 _outputListModel;

  /**
   * Constructs a ContextListModel2 given a LoggingServiceInitObject2.
   *
   * @param loggingServiceConfiguration A LoggingServiceInitObject2 where
   * the Contexts and the Outputs come from.
   */
  public ContextListModel2(LoggingServiceInitObject2 loggingServiceConfiguration)
  {
    super();

    // A null configuration is rejected before anything is added to the model.
    if ( loggingServiceConfiguration == null )
      throw new IllegalArgumentException();

    List<Context> contextList = loggingServiceConfiguration.getContexts();
    Context[] contexts = new Context[contextList.size()];
    contexts = contextList.toArray(contexts);

    int numOutputs = (contexts != null) ? contexts.length : 0;
    for ( int i = 0; i < numOutputs; i++ )
    {
      // Goes through the filtering addElement below, so null or non-Context entries in the
      // configuration's list are dropped without error.
      addElement(contexts[i]);
    }

    // Create the OutputListModel
    _outputListModel = new OutputListModel2(loggingServiceConfiguration);
  }

  /**
   * Adds an element to the list.
   *
   * @param context The element to add to the list.
   */
  @Override
  public void addElement(Object context)
  {
    // Only Context instances enter through this method; anything else, including null, is ignored
    // without error.
    if ((context != null) && (context instanceof Context)) {
      super.addElement(context);
    }
  }

  /**
   * Returns the element at index.
   *
   * @param index The index of the elementa to return.
   * @return The element at the index slot.
   */
  @Override
  public Object getElementAt(int index)
  {
    // Delegates so that a bad index yields null instead of an exception.
    return getContext(index);
  }

  /**
   * Get Context at index. If the index is not valid then null is returned.
   *
   * @param index The index of the elementa to return.
   * @return The Context at the index slot.
   */
  public Context getContext(int index)
  {
    Context context = null;

    int numItems = size();
    // Out-of-range indexes, including negative ones, return null instead of throwing.
    if ((numItems > index) && (index >= 0)) {
      Object o = get(index);
      if (o instanceof Context) {
        context = (Context)o;
      }
    }
    return context;
  }

  /**
   * Returns the OutputListModel.
   *
   * @return The OutputListModel.
   */
  public OutputListModel2 getOutputListModel()
  {
    return _outputListModel;
  }
}
