/*
 * Implements a push consumer that accepts one supplier and discards every event pushed to it. The
 * constructor takes the root POA from the Facilitator and gets this servant's object reference.
 * Disconnecting sets a flag, asks the supplier to disconnect, then deactivates the servant and
 * drops its ORB, POA and supplier references. The fields are volatile so that the flag and
 * references set by one request thread are seen by others.
 */
package org.lanreno.communication;

import org.apache.log4j.Logger;
import org.lanreno.util.LanrenoLogger;
import org.omg.CORBA.ORB;
import org.omg.CosEventChannelAdmin.ProxyPushConsumer;
import org.omg.CosEventComm.PushSupplier;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * A class to consume Events emitted by a PushSupplier.  The
 * class simply discards all events.
 */
public class EventConsumer 
    extends org.omg.CosEventChannelAdmin.ProxyPushConsumerPOA {

    private static Logger logger = 
        LanrenoLogger.getLogger(EventConsumer.class.getName());

    /**
     * Set once by disconnect_push_consumer and never cleared. After that, push throws Disconnected
     * and a second disconnect throws OBJECT_NOT_EXIST.
     */
    protected volatile boolean disconnected = false;
    protected volatile PushSupplier supplier = null;
    protected volatile ProxyPushConsumer thisRef = null;

    protected ORB orb = null;
    protected POA poa = null;

    /**
     * Facilitator.getInstance exits the process if Facilitator.initialize has not run, so
     * initialization must come first.
     */
    public EventConsumer(ORB arg_orb) {
	orb = arg_orb;
	poa = Facilitator.getInstance( ).getRootPOA( );
	thisRef = this._this( orb );
    }

    public ProxyPushConsumer asObject() {
	return thisRef;
    }

    private void deactivate( ) {
	try {
	    logger.debug("DEACTIVATING event consumer");

	    thisRef._release();
	    poa.deactivate_object( poa.reference_to_id( thisRef ) );
	}
	catch (ObjectNotActive arg_exc) {
	    // Object is already inactive; nothing to do.
	} 
	catch (WrongPolicy arg_exc) {
	    logger.error("Internal Error", arg_exc);
	} 
	catch (WrongAdapter arg_exc) {
	    logger.error("Internal Error", arg_exc);
	}
	finally {
	    // Release references
	    thisRef = null;
	    orb = null;
	    poa = null;

	    if (supplier != null) {
		supplier._release( );
		supplier = null;
	    }

	    logger.warn("Set thisRef and so forth to null");
	}
    }
    
    /**
     * Only one supplier is kept. Any later call throws AlreadyConnected, even with the same
     * supplier.
     */
    public void connect_push_supplier( PushSupplier arg_supplier )
	throws org.omg.CosEventChannelAdmin.AlreadyConnected {
	if (supplier != null)
	    throw new org.omg.CosEventChannelAdmin.AlreadyConnected( );
	else
	    supplier = arg_supplier;
    }
    
    public void push( org.omg.CORBA.Any data ) 
	throws org.omg.CosEventComm.Disconnected {
        // The event's content is never read; connected pushes simply return.
        if (disconnected) 
	    throw new org.omg.CosEventComm.Disconnected( );
	return;
    }
    
    public void disconnect_push_consumer( ) {
	if (disconnected) 
	    throw new org.omg.CORBA.OBJECT_NOT_EXIST( );

	// The flag is set before calling the supplier, so a supplier that calls straight back here, as
	// EventSupplier.disconnect_push_supplier does, gets OBJECT_NOT_EXIST instead of recursing.
	disconnected = true;
	if (supplier != null) {
	    try {
		supplier.disconnect_push_supplier( );
	    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
		// suppress because we're going anyways
	    }
	}

	deactivate( );
    }

    public void destroy( ) {

	try { 
	    // A second destroy reaches the OBJECT_NOT_EXIST branch, so repeated calls are harmless.
	    disconnect_push_consumer( );
	} 
	catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
	    // Ignore; object has already been disconnected and
	    // everything has been cleaned up
	} 
	catch (Exception e) {
	    logger.debug("", e);
	}
    }

}
