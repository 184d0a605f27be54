/*
 * Server-side base for MatrixAlign servants. _invoke looks up the requested operation name in a
 * static table, unmarshals the arguments from the request, calls the matching abstract operation a
 * subclass supplies, and marshals the result into the reply. The table covers the interface's own
 * methods plus the inherited getUIXml, execute and remove.
 */
package org.lanreno.LanrenoIDL.api1;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CosEventChannelAdmin.ProxyPushConsumer;
import org.omg.CosEventChannelAdmin.ProxyPushConsumerHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class MatrixAlignPOA
	extends Servant
	implements	InvokeHandler, MatrixAlignOperations
{
	/**
	 * Maps each operation name to a case index. The indices only need to agree with the case
	 * labels in _invoke.
	 */
	private static final Hashtable m_opsHash = new Hashtable();

	static
	{
		m_opsHash.put("setTaxa", new Integer(0));
		m_opsHash.put("setInputMatrix", new Integer(1));
		m_opsHash.put("setGuideTree", new Integer(2));
		m_opsHash.put("getTree", new Integer(3));
		m_opsHash.put("getUIXml", new Integer(4));
		m_opsHash.put("getScore", new Integer(5));
		m_opsHash.put("remove", new Integer(6));
		m_opsHash.put("execute", new Integer(7));
		m_opsHash.put("getAlignedMatrix", new Integer(8));
		m_opsHash.put("getTaxa", new Integer(9));
	}

	/**
	 * Repository ids of this interface and the two it extends, most-derived first; _all_interfaces
	 * returns this same array whatever POA or object id it is given.
	 */
	private String[] ids = { "IDL:LanrenoIDL_api1/MatrixAlign:1.0", "IDL:LanrenoIDL_api1/LifeCycle:1.0", "IDL:LanrenoIDL_api1/Scriptable:1.0"};

	public MatrixAlign _this()
	{
		return MatrixAlignHelper.narrow(_this_object());
	}

	public MatrixAlign _this(ORB orb)
	{
		return MatrixAlignHelper.narrow(_this_object(orb));
	}

	public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler) throws SystemException
	{
		OutputStream _out = null;
		// m_opsHash is filled in the static initializer
		Integer opsIndex = ( Integer )m_opsHash.get(method);
		// A name missing from the table is rejected with BAD_OPERATION before any argument is
		// read.
		if ( null == opsIndex )
			throw new BAD_OPERATION(method + " not found");

		switch ( opsIndex.intValue() )
		{
			case 0: // setTaxa
			{
				String[] _arg0 = TaxonInfoSeqHelper.read(_input);
				_out = handler.createReply();
				setTaxa( _arg0 );

				break;
			}

			case 1: // setInputMatrix
			{
				// Only BadArgException is caught here. When it is thrown, _out switches from the
				// normal reply to an exception reply that carries the marshalled exception.
				try
				{
					DataMatrix _arg0 = DataMatrixHelper.read(_input);
					_out = handler.createReply();
				setInputMatrix( _arg0 );
				}
				catch (BadArgException _ex0)
				{
					_out = handler.createExceptionReply();
					BadArgExceptionHelper.write(_out,_ex0);
				}

				break;
			}

			case 2: // setGuideTree
			{
				Tree _arg0 = TreeHelper.read(_input);
				_out = handler.createReply();
				setGuideTree( _arg0 );

				break;
			}

			case 3: // getTree
			{
				ProxyPushConsumer _arg0 = ProxyPushConsumerHelper.read(_input);
				_out = handler.createReply();
				TreeHelper.write(_out,getTree(_arg0));

				break;
			}

			case 4: // getUIXml
			{
				_out = handler.createReply();
				_out.write_string(getUIXml());

				break;
			}

			case 5: // getScore
			{
				_out = handler.createReply();
				_out.write_double(getScore());

				break;
			}

			case 6: // remove
			{
				_out = handler.createReply();
				remove();

				break;
			}

			case 7: // execute
			{
				// execute reads one input string and fills a StringHolder as an out argument. The
				// reply carries the boolean result first and then the holder's string, and the
				// caller must read them in that order.
				String _arg0 = _input.read_string();
				StringHolder _arg1 = new StringHolder();
				_out = handler.createReply();
				_out.write_boolean( execute(_arg0, _arg1));
				_out.write_string(_arg1.value);

				break;
			}

			case 8: // getAlignedMatrix
			{
				_out = handler.createReply();
				DataMatrixHelper.write(_out,getAlignedMatrix());

				break;
			}

			case 9: // getTaxa
			{
				_out = handler.createReply();
				TaxonInfoSeqHelper.write(_out,getTaxa());

				break;
			}

		}

		return _out;
	}

	public String[] _all_interfaces(POA poa, byte[] obj_id)
	{
		return ids;
	}

}
