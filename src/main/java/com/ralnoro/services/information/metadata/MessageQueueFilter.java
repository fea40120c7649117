package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;

/**
 * A <CODE>MessageQueueFilter</CODE> object is a specification used to limit the
 * results of a search for a <CODE>MessageQueue</CODE>.
 */
public class MessageQueueFilter extends Filter {
    private static final long serialVersionUID = 1171336300641063085L;

    /**
     * Initial capacity only; StringBuffer grows past it, so a longer template still works.
     */
    private static final int TEMPLATE_LENGTH = 200;

    /**
     * Initial capacity only; long names or many class identifiers simply grow the buffer.
     */
    private static final int SELECT_LENGTH = 200;

    // Fields
    private String _queueManagerClassIdentifiers[];

    /**
     * Null leaves the queue manager Id out of the search; the same holds for the queue Id and
     * queue name below.
     */
    private String _queueManagerID;

    private String _queueID;

    private String _queueName;

    /**
     * Constructs a new <CODE>MessageQueueFilter</CODE> object.
     */
    public MessageQueueFilter() {
    }

    /**
     * Constructs a new <CODE>MessageQueueFilter</CODE> object.
     * 
     * @param repositoryId
     *            the repository to be searched.
     */
    public MessageQueueFilter(String repositoryId) {
        setOMRRepository(repositoryId);
    }

    /**
     * Constructs a new <CODE>MessageQueueFilter</CODE> object.
     * 
     * @param repositoryId
     *            the repository to be searched.
     * @param classIdentifiers
     *            filters all <code>QueueManagerInterface</code> objects by their
     *            type
     */
    public MessageQueueFilter(String repositoryId, String[] classIdentifiers) {
        // The repository is set first, then the class identifiers are copied in.
        this(repositoryId);

        setQueueManagerClassIdentifiers(classIdentifiers);
    }

    /**
     * Constructs a <CODE>MessageQueueFilter</CODE> object.
     * 
     * @param key
     *            the placeholder operand representing the column to filter upon
     * @param relation
     *            a valid relationship given the type of column this filter is
     *            targeted.
     * @param value
     *            the value to compare with
     */
    public MessageQueueFilter(String key, int relation, String value) {
        super(key, relation, value);
        // Only this constructor sets the smart object type; the others leave it at the Filter
        // default.
        setType(MessageQueueInterface.SMART_OBJECT_TYPE);
    }

    /**
     * Gets the queue ID.
     * 
     * @return the queue ID
     */
    public final String getQueueID() {
        return (_queueID);
    }

    /**
     * Sets the queue ID. Use this to search for a <code>Queue</code> using the
     * metadata interface for this type of queue.
     * 
     * @param queueID
     *            the queue ID to set
     */
    public final void setQueueID(String queueID) {
        _queueID = queueID;
    }

    /**
     * Get the value for the name of the desired queue.
     * 
     * @return the queue name.
     */
    public final String getQueueName() {
        return (_queueName);
    }

    /**
     * Set the value for the name of the desired queue to search for.
     * 
     * @param queueName
     *            the queue name to look for.
     */
    public final void setQueueName(String queueName) {
        _queueName = queueName;
    }

    /**
     * Get the Value to search for in the QueueManager.Id property.
     * 
     * @return the Id string to search for.
     */
    public final String getQueueManagerID() {
        return (_queueManagerID);
    }

    /**
     * Set the Value to search for in the QueueManager.Id property. Use this to
     * filter based on a specific <code>ServerComponent.Id</code> value.
     * 
     * @param queueManagerID
     *            the Id string to search for.
     */
    public final void setQueueManagerID(String queueManagerID) {
        _queueManagerID = queueManagerID;
    }

    /**
     * Get the <code>QueueManager.ClassIdentifier</code> to search for.
     * 
     * @return the desired QueueManager ClassIdentifier to search for.
     */
    public final String[] getQueueManagerClassIdentifiers() {
        // Returns a copy, so callers cannot change the filter through it. A null array yields an
        // empty array, never null.
        int length = (_queueManagerClassIdentifiers == null) ? 0
                : _queueManagerClassIdentifiers.length;
        String[] classIdentifiers = new String[length];

        if (length > 0)
            System.arraycopy(_queueManagerClassIdentifiers, 0,
                    classIdentifiers, 0, length);

        return classIdentifiers;
    }

    /**
     * Set the desired <code>QueueManager.ClassIdentifier</code> to search for.
     * This is how you filter the list of returned <code>MessageQueue</code>
     * objects based on the type of <code>QueueManager</code> they are
     * associated with, such as "MessageQueue.MSMQ".
     * 
     * @param classIdentifiers
     *            an array of values to search for
     */
    public final void setQueueManagerClassIdentifiers(String[] classIdentifiers) {
        int length = (classIdentifiers == null) ? 0 : classIdentifiers.length;

        // Copies the input so later changes by the caller do not alter the search. A null input is
        // stored as an empty array, which adds no class identifier criterion.
        _queueManagerClassIdentifiers = new String[length];

        if (length > 0)
            System.arraycopy(classIdentifiers, 0, _queueManagerClassIdentifiers,
                    0, length);
    }

    /**
     * Gets the straight DAV search string.
     * 
     * @return "UNSUPPORTED"
     */
    public String getDAVBasicSearchString() {
        return UNSUPPORTED;
    }

    /**
     * Returns the PublicType of the object (e.g. Property, Column,
     * Transformation, etc.)
     */
    public String getOMRType() {
        // Message queues are stored as Transformation objects, matching the Transformation element
        // in the template and the TransformRole search.
        return ("Transformation");
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.services.information.Filter#getDAVSQLString()
     */
    public String getDAVSQLString() {
        return UNSUPPORTED;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.services.information.Filter#getXMLSelectString()
     */
    public String getXMLSelectString() {
        // Building the select string also stores the template through setOMRTemplate, so calling
        // this method changes the filter's state.
        StringBuffer template = new StringBuffer(TEMPLATE_LENGTH);

        // Set the template
        template.append("<Templates>\n");
        template.append("  <Transformation Name=\"\" TransformRole=\"\">\n");
        template.append("    <DeployedComponents>\n");
        template.append("      <ServerComponent Name=\"\" ClassIdentifier=\"\">\n");
        template.append("        <SourceConnections/>\n");
        template.append("      </ServerComponent>\n");
        template.append("    </DeployedComponents>\n");
        template.append("  </Transformation>\n");
        template.append("  <TCPIPConnection ApplicationProtocol=\"\" HostName=\"\" Port=\"\"/>\n");
        template.append("</Templates>");

        // set the OMR Template
        setOMRTemplate(template.toString());

        // Now set the selection (Search) string
        StringBuffer selectBuffer = new StringBuffer(SELECT_LENGTH);

        selectBuffer.append("<XMLSelect Search=\"*[@TransformRole='");
        selectBuffer.append(MessageQueueInterface.SASMESSAGEQUEUE);
        selectBuffer.append('\'');

        if (_queueName != null) {
            selectBuffer.append(" and @Name='");
            selectBuffer.append(_queueName);
            selectBuffer.append('\'');
        }

        if (_queueID != null) {
            selectBuffer.append(" and @Id='");
            selectBuffer.append(_queueID);
            selectBuffer.append('\'');
        }

        selectBuffer.append(']');

        // Now add the queue manager parameters...
        int numClassIds = (_queueManagerClassIdentifiers == null) ? 0
                : _queueManagerClassIdentifiers.length;
        // The queue manager predicate is added only when an Id or at least one class identifier is
        // set, so no empty brackets are produced.
        boolean hasQueueManagerAttributes = (_queueManagerID != null || numClassIds > 0);

        if (hasQueueManagerAttributes)
            selectBuffer.append("[DeployedComponents/*[");

        if (_queueManagerID != null) {
            selectBuffer.append("@Id='");
            selectBuffer.append(_queueManagerID);
            selectBuffer.append('\'');

            // " and " is written only when both the Id and class identifiers are present.
            if (numClassIds > 0) {
                selectBuffer.append(" and ");
            }
        }

        if (numClassIds > 0) {
            // Walks from last to first, so class identifiers appear in reverse order. For {A, B}
            // the result is (@ClassIdentifier='B' or @ClassIdentifier='A'), which matches the same
            // objects.
            int index = numClassIds - 1;
            boolean multipleIDs = numClassIds > 1;
            // Parentheses are added for two or more identifiers so the or-group stays together
            // after a preceding "and".
            if (multipleIDs)
                selectBuffer.append('(');

            while (index > -1) {
                selectBuffer.append("@ClassIdentifier='");

                selectBuffer.append(_queueManagerClassIdentifiers[index--]);
                selectBuffer.append('\'');

                if (index > -1)
                    selectBuffer.append(" or ");
            }

            if (multipleIDs)
                selectBuffer.append(')');
        }

        if (hasQueueManagerAttributes)
            selectBuffer.append("]]");

        selectBuffer.append("\"/>");

        return (selectBuffer.length() > 0) ? selectBuffer.toString() : "";
    }
}
