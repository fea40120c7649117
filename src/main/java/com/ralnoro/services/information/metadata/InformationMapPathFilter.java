package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.information.FilterComponent;

/**
 * The <CODE>InformationMapPathFilter</CODE> class is a Path Filter which
 * represents a search for InformationMap locations.
 */
@SASScope
public class InformationMapPathFilter extends PathFilter {
    private static final long serialVersionUID = -6753043499141200478L;

    /**
     * Constructs an InformationMapPathFilter for the given path.
     * 
     * @param pathurl
     *            the PathUrl representing the folder to search under
     */
    public InformationMapPathFilter(PathUrl pathurl) {
        super(pathurl);
        // Set after super() so this TransformRole criterion is the component the filter holds,
        // whatever the PathFilter constructor left in _component. The relation code 0 is passed
        // through as is.
        _component = new FilterComponent("TransformRole", EQUAL, "InformationMap");
    }

    /**
     * Information maps are searched as Transformation objects, which matches the TransformRole
     * criterion set in the constructor.
     */
    public String getOMRType() {
        return "Transformation";
    }
}
