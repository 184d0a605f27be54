package org.lanreno.datatypes;

import org.lanreno.LanrenoIDL.api1.NO_SCORE_TYPE;
import org.lanreno.LanrenoIDL.api1.Tree;
import org.lanreno.LanrenoIDL.api1.TreeScore;

/**
 * Text forms of the IDL Tree and TreeScore, and the empty tree that a service returns when it
 * has no result.
 */
public class TreeWrapper
{
	/**
	 * @return one line: name, newick and score
	 */
	public static String asString(Tree tree)
	{
		return tree.m_name + ": " + tree.m_newick + " score=" + scoreToString(tree.m_score);
	}

	/**
	 * @return the live field of the union: 0 intScore, 1 doubleScore, 2 noScore, else none
	 */
	public static String scoreToString(TreeScore score)
	{
		if (score == null)
			return "none";
		switch (score.discriminator())
		{
		case 0:
			return String.valueOf(score.intScore());
		case 1:
			return String.valueOf(score.doubleScore());
		case NO_SCORE_TYPE.value:
			return "no score (" + score.noScore() + ")";
		default:
			return "none";
		}
	}

	/**
	 * @return a tree with no leaves; every field is set, since TreeHelper writes them all
	 */
	public static Tree createEmptyTree()
	{
		TreeScore score = new TreeScore();
		score.noScore(0.0);
		return new Tree("", score, new int[0], "");
	}
}
