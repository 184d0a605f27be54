/*
 * Implements a push supplier that connects itself to a given ProxyPushConsumer when constructed
 * and forwards events to it as CORBA Anys. Events can be strings, Tree values or prebuilt Anys. If
 * the proxy is null or the connection fails, proxyConsumer stays null and every send and
 * disconnect call returns without doing anything. Disconnecting asks the consumer to disconnect
 * and then deactivates this servant in the root POA.
 */
package org.lanreno.communication;

import org.apache.log4j.Logger;
import org.lanreno.LanrenoIDL.api1.TreeHelper;
import org.lanreno.util.LanrenoLogger;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CosEventChannelAdmin.AlreadyConnected;
import org.omg.CosEventChannelAdmin.ProxyPushConsumer;
import org.omg.CosEventComm.Disconnected;
import org.omg.CosEventComm.PushSupplier;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.WrongAdapter;
import org.omg.PortableServer.POAPackage.WrongPolicy;

/**
 * A PushSupplier that sends events to a ProxyPushConsumer.
 */
public class EventSupplier extends org.omg.CosEventComm.PushSupplierPOA {

    private static Logger logger = 
	LanrenoLogger.getLogger(EventSupplier.class.getName());

    protected volatile boolean disconnected = false;
    protected volatile ProxyPushConsumer proxyConsumer = null;
    protected volatile PushSupplier thisRef = null;
    
    protected ORB orb = null;
    protected POA poa = null;

    public EventSupplier(ProxyPushConsumer arg_proxy, 
			 ORB arg_orb) {

	// With a null proxy the constructor returns early, leaving orb, poa and thisRef null.
	if (arg_proxy == null)
	    return;

	orb = arg_orb;
	poa = Facilitator.getInstance( ).getRootPOA( );

	thisRef = this._this( orb );

	try {
	    arg_proxy.connect_push_supplier( thisRef );
	    // Assigned only after connect_push_supplier succeeds, so proxyConsumer doubles as the
	    // "connected" marker for the other methods.
	    proxyConsumer = arg_proxy;
	    return;
        } catch (AlreadyConnected e) { 
	    logger.error("Internal Error", e);
	} catch (SystemException e) {
	    logger.debug("", e);
	}

	// Reached only when the connect failed, so the servant activated above does not stay
	// registered.
	deactivate( );
    }

    public PushSupplier asObject() {
	return thisRef;
    }

    private void deactivate( ) {
	try {
	    logger.debug("DEACTIVATING event supplier");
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
    }
    
    public void disconnect_push_supplier( ) { 
	if (proxyConsumer == null)
	    return; 

	if (disconnected) 
	    throw new org.omg.CORBA.OBJECT_NOT_EXIST( );

	disconnected = true;
	try {
	    // When the peer is an EventConsumer, its disconnect_push_consumer calls back into this
	    // method. Because disconnected is already true, that callback throws OBJECT_NOT_EXIST,
	    // which the consumer catches.
	    proxyConsumer.disconnect_push_consumer( );
	}
	catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
	    // suppress because we're going anyways
	} 
	
	deactivate( );
    }


    /**
     * Failures never reach the caller. A Disconnected consumer is logged at debug level and any
     * other exception at info level.
     */
    public void sendEvent( Any arg_data ) {
	if (proxyConsumer == null)
	    return;
	
	try {
	    proxyConsumer.push(arg_data);
	} catch (Disconnected e) {
	    logger.debug("sendEvent got Disconnected exception");
	} catch (Exception e) {
	    logger.info(e);
	}
    }

    /**
     * Wraps the string in a fresh Any from the ORB and forwards it to the Any overload.
     */
    public void sendEvent( String arg_data ) {
	if (proxyConsumer == null)
	    return;

	Any data = orb.create_any( );
	data.insert_string( arg_data );
	sendEvent( data );
    }

    public void sendEvent( org.lanreno.LanrenoIDL.api1.Tree arg_data ) {
	if (proxyConsumer == null)
	    return;

	Any data = orb.create_any( );
	TreeHelper.insert( data, arg_data );
	sendEvent( data );
    }

}
