/*
 * Checked exception for registry configuration problems. Its message constructor also logs the
 * message at debug level.
 */
package org.lanreno.registry;

import org.apache.log4j.Logger;
import org.lanreno.util.LanrenoLogger;

public class RegistryConfigError extends Exception
{
    static Logger logger = LanrenoLogger.getLogger(org.lanreno.registry.RegistryConfigError.class.getName());
	
	RegistryConfigError () {}
	/** constuctor includes message for log */
    RegistryConfigError(String msg)
    {
		super(msg);
		logger.debug("RegistryConfigError: " + msg);
    }
}
