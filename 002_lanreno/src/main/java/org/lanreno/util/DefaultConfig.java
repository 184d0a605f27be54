/*
 * Gives Log4j a basic console setup whenever an instance is created.
 */
package org.lanreno.util;

import org.apache.log4j.BasicConfigurator;

/** Sets up Log4j.
 **/
class DefaultConfig
{
    DefaultConfig()
    {
        BasicConfigurator.configure();
    }
}
