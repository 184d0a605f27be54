/*
 * Callback through which a running subtree improver hands its finished tree back to its parent.
 */
package org.lanreno.service_impl;

import org.lanreno.LanrenoIDL.api1.Tree;

interface STIContainer{
		/**
		 * In RecIDcm3ParallelImpl, a null daughterTree makes the waiting recursiveDCM throw.
		 */
		public void imDone(DCMSubtreeImprover daughter, Tree daughterTree);
}
