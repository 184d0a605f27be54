/*
 * Static helpers for a CORBA Portable Object Adapter: creating a child POA, activating a servant,
 * and deactivating an object. The child POA's thread, lifespan and id-assignment policies come
 * from two flags. A servant can be activated with a POA-assigned id or with an id built from a
 * string. destroy_object removes the object targeted by the request currently being dispatched.
 * Facilitator uses create_basic_POA with both flags true for its registry POA.
 */
package org.lanreno.communication;

import org.apache.log4j.Logger;
import org.lanreno.util.LanrenoLogger;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.PortableServer.Current;
import org.omg.PortableServer.CurrentHelper;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAManager;
import org.omg.PortableServer.POAPackage.AdapterAlreadyExists;
import org.omg.PortableServer.POAPackage.InvalidPolicy;
import org.omg.PortableServer.POAPackage.ObjectAlreadyActive;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.ServantAlreadyActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;
import org.omg.PortableServer.Servant;
import org.omg.PortableServer.ThreadPolicyValue;

/** Convenience methods for the POA
 */
public class PoaUtil {
    private static Logger logger =
        LanrenoLogger.getLogger(PoaUtil.class.getName());

    /** static method to create a POA whose thread, lifespan and id assignment
     * policies are chosen by the isMultiThread and isPersistent flags
     */
    static public POA create_basic_POA(POA parentPOA, POAManager POAManager,
        String POAName, boolean isMultiThread, boolean isPersistent) throws InvalidPolicy, AdapterAlreadyExists {
        // Exactly three policies are filled in: thread, lifespan and id assignment. i is the next
        // free slot.
        Policy[] policies = new Policy[3];
        int i = 0;

        ThreadPolicyValue threadPolicy = null;
        // ORB_CTRL_MODEL lets the ORB dispatch requests to this POA concurrently.
        // SINGLE_THREAD_MODEL makes them run one at a time.
        if (isMultiThread) {
            threadPolicy = ThreadPolicyValue.ORB_CTRL_MODEL;
        } else {
            threadPolicy = ThreadPolicyValue.SINGLE_THREAD_MODEL;
        }
        policies[i] = parentPOA.create_thread_policy(threadPolicy);
        i++;

        LifespanPolicyValue lifespanPolicy = null;
        IdAssignmentPolicyValue idAssignPolicy = null;
        // PERSISTENT is paired with USER_ID, so callers supply ids such as those from
        // activate_object_with_stringID. TRANSIENT is paired with SYSTEM_ID. For example,
        // create_basic_POA(root, mgr, "registryPOA", true, true) yields ORB_CTRL_MODEL, PERSISTENT
        // and USER_ID.
        if (isPersistent) {
            lifespanPolicy = LifespanPolicyValue.PERSISTENT;
            idAssignPolicy = IdAssignmentPolicyValue.USER_ID;
        } else {
            lifespanPolicy = LifespanPolicyValue.TRANSIENT;
            idAssignPolicy = IdAssignmentPolicyValue.SYSTEM_ID;
        }
        policies[i] = parentPOA.create_lifespan_policy(lifespanPolicy);
        i++;

        policies[i] = parentPOA.create_id_assignment_policy(idAssignPolicy);

        // Throws AdapterAlreadyExists if the parent already has a child with this name, and
        // InvalidPolicy if the policies are rejected.
        POA poa = parentPOA.create_POA(POAName, POAManager, policies);

        return poa;
    }

    /** Convenience method for activating and enabling a servant with a POA.
     */
    static public org.omg.CORBA.Object activate_object(POA poa, Servant servant,
        String stringID) throws ServantAlreadyActive, ObjectAlreadyActive, WrongPolicy, ObjectNotActive {
        // A null stringID asks the POA to assign the id, which needs a SYSTEM_ID POA (the
        // transient kind from create_basic_POA). A USER_ID POA raises WrongPolicy here, so callers
        // of persistent POAs must pass a string.
        if (stringID == null) {
            byte[] oid = poa.activate_object(servant);
            org.omg.CORBA.Object obj = poa.id_to_reference(oid);
            return obj;
        } else {
            return activate_object_with_stringID(poa, servant, stringID);
        }
    }

    /** Convenience method for destroying the servant object.
     */
    static public void destroy_object(ORB orb)
    {
        try {
            logger.debug("In destroy_object");
            // POACurrent describes the request being dispatched on this thread. Called outside an
            // upcall, get_POA throws NoContext, a UserException that is only logged.
            Current current = CurrentHelper.narrow(orb.resolve_initial_references("POACurrent"));
            POA poa = current.get_POA();
            byte[] oid = current.get_object_id();
            poa.deactivate_object(oid);
        } catch (org.omg.CORBA.UserException e) {
            logger.error("Internal Error, unable to deactivate object, caught: " + e);
        } catch (org.omg.CORBA.SystemException e) {
            logger.error("Internal Error, unable to deactivate object, caught: " + e);
        }
    }

    /** Convenience method for activating and enabling a servant with a POA.
     */
    static public org.omg.CORBA.Object activate_object_with_stringID(POA poa, Servant servant,
        String stringID)
        throws ServantAlreadyActive, ObjectAlreadyActive, WrongPolicy, ObjectNotActive
    {
        // The id bytes come from the platform default charset, so the same string gives the same
        // id on a given platform. That lets a persistent POA reissue the same reference.
        byte[] oid = stringID.getBytes();
        // Throws ObjectAlreadyActive if this id is already in use in the POA.
        poa.activate_object_with_id(oid, servant);
        org.omg.CORBA.Object obj = poa.id_to_reference(oid);
        return obj;
    }
}
