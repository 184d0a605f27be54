package org.lanreno.service_impl;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.lanreno.LanrenoIDL.api1.DataMatrix;
import org.lanreno.LanrenoIDL.api1.LifeCycle;
import org.lanreno.communication.Facilitator;
import org.lanreno.registry.RegistryUtil;
import org.lanreno.util.LanrenoLogger;
import org.omg.CORBA.ORB;

/**
 * Pool of remote module objects of one kind, lent to the threads of the parallel recursion one
 * caller at a time. Its first object is the module the execute lines set on the parent. When all
 * objects are lent, the pool gets another from the registry with the registry string that module
 * was set from, up to a small bound; beyond it, or for a module set by IOR, the caller waits for
 * an object to be given back.
 */
abstract class ModulePool<T extends LifeCycle>
{
	static Logger logger = LanrenoLogger.getLogger( ModulePool.class.getName() );

	/** the most objects a pool holds */
	static final int MAX_OBJECTS = Math.max( 2, Runtime.getRuntime().availableProcessors() );

	/** the matrix of the run, for the modules that need one */
	protected final DataMatrix data;
	/** registry string of the first object's module; null when it was set by IOR */
	private String regString;
	/** objects not lent */
	private final List<T> free = new ArrayList<T>();
	/** objects lent or free, and objects being obtained */
	private int size = 0;
	/** objects this pool got from the registry itself */
	private final List<T> obtained = new ArrayList<T>();

	ModulePool( DataMatrix data )
	{
		this.data = data;
	}

	/**
	 * Narrows an object the pool got from the registry.
	 */
	protected abstract T narrow( org.omg.CORBA.Object obj );

	/**
	 * Readies an object the pool got from the registry for the run; nothing by default.
	 */
	protected void ready( T obj ) throws Exception
	{
	}

	/**
	 * Puts the parent's module in the pool as its first object.
	 *
	 * @param regString the registry string the module was set from; null when set by IOR
	 */
	synchronized void seed( T first, String regString )
	{
		this.regString = regString;
		free.add( first );
		size++;
	}

	/**
	 * @return an object for the caller alone, until it gives it back
	 * @throws Exception if the registry fails to give another object
	 */
	T take() throws Exception
	{
		synchronized ( this ) {
			while ( free.isEmpty() && ( regString == null || size >= MAX_OBJECTS ) )
				wait();
			if ( !free.isEmpty() )
				return free.remove( free.size() - 1 );
			size++;
		}
		// The registry may launch a process: other callers may take and give back meanwhile.
		T obj = null;
		boolean readied = false;
		try {
			ORB orb = Facilitator.getInstance().getORB();
			obj = narrow( orb.string_to_object( RegistryUtil.registryStringToIOR( regString,
				Facilitator.getInstance().getRegistry(), orb ) ) );
			ready( obj );
			readied = true;
			logger.info( "Pool of " + regString + " obtained another object" );
			return obj;
		} finally {
			synchronized ( this ) {
				// an object that failed to get ready is removed too, but not lent
				if ( obj != null )
					obtained.add( obj );
				if ( !readied ) {
					size--;
					notifyAll();
				}
			}
		}
	}

	/**
	 * Gives back an object that take returned.
	 */
	synchronized void give( T obj )
	{
		free.add( obj );
		notifyAll();
	}

	/**
	 * Removes the objects this pool got from the registry; the parent removes its own.
	 */
	synchronized void dispose( RecIDcm3ParallelImpl parent )
	{
		for ( T obj : obtained )
			parent.removeObject( obj );
		obtained.clear();
	}
}
