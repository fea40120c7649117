package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

import java.rmi.Remote;

/**
   Describes a contained member in a group
   The lower the level -1, 0, 1, 2, .. the closer is the member.
*/

@SASScope("ALL")
@BinaryCompatibilityOnly
public interface IdentityMembershipInterface extends Remote, Comparable<IdentityMembershipInterface>  {
    /** 
        Get the contained Identity
        @return the contained IdentityInterface
    */
    public IdentityInterface getIdentity();
    
    /** 
        Get the membership level
        @return the membership level of the contained identity
    */
    public int getMemberShipLevel();

}
