/*
 * Declares build, which returns a TreeDB for a given client id string.
 */
package org.lanreno.LanrenoIDL.api1;

public interface TreeDBFactoryOperations{
    TreeDB build(String clientID);
}
