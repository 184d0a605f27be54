package org.lanreno.datatypes;

import org.lanreno.LanrenoIDL.api1.DataMatrix;

/**
 * Text form of the IDL DataMatrix: one line per taxon, the taxon's label followed by its row of
 * states. A state code is the NEXUS symbol of the state as a char value, so each code prints as
 * that symbol.
 */
public class DataMatrixWrapper
{
	/**
	 * @return one line per taxon in the order of m_taxa: the label, padded so that the rows line
	 *         up, then the row's symbols; an empty string for a null matrix or one without taxa
	 */
	public static String asString(DataMatrix matrix)
	{
		if (matrix == null || matrix.m_taxa == null)
			return "";

		int width = 0;
		for (int i = 0; i < matrix.m_taxa.length; i++)
			width = Math.max(width, label(matrix, i).length());

		StringBuilder text = new StringBuilder();
		for (int i = 0; i < matrix.m_taxa.length; i++)
		{
			String label = label(matrix, i);
			text.append(label);
			for (int pad = label.length(); pad < width + 2; pad++)
				text.append(' ');

			// A taxon without a row prints its label alone.
			if (matrix.m_matrix != null && i < matrix.m_matrix.length && matrix.m_matrix[i] != null)
			{
				short[] row = matrix.m_matrix[i];
				for (int j = 0; j < row.length; j++)
					text.append((char) row[j]);
			}
			text.append('\n');
		}
		return text.toString();
	}

	/**
	 * @return the label of taxon i, or an empty string for a null label
	 */
	private static String label(DataMatrix matrix, int i)
	{
		return matrix.m_taxa[i] == null ? "" : matrix.m_taxa[i];
	}
}
