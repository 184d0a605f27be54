package org.lanreno.service_impl;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Modifier;

import org.junit.Test;

/**
 * The fields through which the worker thread hands its tree to the polling service thread.
 * A missing volatile cannot be made to hang on demand, so the
 * test reads the modifiers.
 */
public class RecIDcm3ParallelImplTest
{
	@Test
	public void fieldsPolledAcrossThreadsAreVolatile() throws Exception
	{
		for (String name : new String[] {"calculationsDone", "tree"})
			assertTrue(name, Modifier.isVolatile(RecIDcm3ParallelImpl.class.getDeclaredField(name).getModifiers()));
	}
}
