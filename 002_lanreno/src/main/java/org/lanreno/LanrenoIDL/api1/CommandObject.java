package org.lanreno.LanrenoIDL.api1;

/**
* class definition
* 
*/
public final class CommandObject  implements org.omg.CORBA.portable.IDLEntity {
  /**
  * field definition: the object the commands are sent to
  */
  public Target commandTarget;
  /**
  * field definition: command strings, run in order
  */
  public String[] commands;
  /**
  * field definition: nested command objects, each with its own target
  */
  public CommandObject[] children;
  // Constructor
 public CommandObject() {
 }
  /**
   * Stores the arguments as given; the arrays are not copied.
   */
  public CommandObject(Target commandTarget, String[] commands, CommandObject[] children)
  {
    this.commandTarget = commandTarget;
    this.commands = commands;
    this.children = children;
  }
} // class CommandObject
