package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;

import java.io.Serializable;

@SASScope
public class IdentityMembership implements IdentityMembershipInterface, Serializable {
	private static final long serialVersionUID = -8247791065449409834L;
	IdentityGroupInterface identityGroup;
	int level;

	public IdentityMembership(IdentityGroupInterface identityGroup, int level) {
		this.identityGroup = identityGroup;
		this.level = level;
	}

	/**
	 * Returns the narrower IdentityGroupInterface, which still satisfies the interface's
	 * IdentityInterface return type.
	 */
	public IdentityGroupInterface getIdentity() {
		return identityGroup;
	}

	public int getMemberShipLevel() {
		return level;
	}
    /* @param im the IdentityMembershipInterface object to compare to
     * @return a negative, zero or positive number to indicate whether this object's level is less than, equal to, or greater than the given parameter's.
     */
	 public int compareTo(IdentityMembershipInterface im){
       // Compares levels directly rather than subtracting them, so extreme ints cannot overflow. A
       // lower level sorts first: level 0 against level 2 gives -1.
       return (level == im.getMemberShipLevel()) ? 0 : ((level > im.getMemberShipLevel()) ? 1 : -1);
	 }
	
}
