package org.lanreno.LanrenoIDL.api1;

/**
* MatrixAlign
* 
* Notes:
*  MatrixAlign<br>
* Alignment Methods<br>
* Matrix/Tree-Generating Interface - The models that can be used depend on the available data and the scoring 
* method that is used to compare candidate alignments. The parameters of a model further depend on the 
* algorithms available in the implementation that runs the remote application. The unspecified methods are 
* local versions of those available via the MatrixAlign and ManageMatrices interfaces. Methods called on the 
* local version (as opposed to the remote version) may require more type-specific information (including 
* sequence type and model type) passed as run-time parameters. The informational methods describe the models 
* that are available to the application.<br>
* Tree-Changing Exceptions - Output from the execute method is normally NEXUS format, but deviations of this 
* behavior should be mentioned in the application documentation.<br>
* Tree Format - The output for calls to getTree are expected to be in NEXUS format.
*/
public interface MatrixAlign extends MatrixAlignOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, Scriptable, LifeCycle
{
} // interface MatrixAlign
