/*
 * Checks that each loop-order method of MatrixMult, run on a fresh instance, leaves in matrix_r
 * the product that a plain triple loop computes from matrix_a and matrix_b, with all three read
 * back by reflection.
 */
package com;

import static org.junit.Assert.assertArrayEquals;

import java.lang.reflect.Field;

import org.junit.Test;

public class MatrixMultTest {
	private static final String[] ORDERS = {
		"mm_ijk", "mm_jik", "mm_ikj", "mm_kij", "mm_kji", "mm_jki", "mm_bikj", "mm_bijk"
	};

	private static int[][] matrix(MatrixMult mm, String name) throws Exception {
		Field field = MatrixMult.class.getDeclaredField(name);
		field.setAccessible(true);
		return (int[][]) field.get(mm);
	}

	// 100 fills whole blocks of 50, 130 leaves edge strips, and 30 runs only the blocked corner loop.
	@Test
	public void everyLoopOrderLeavesTheProduct() throws Exception {
		for (int size : new int[] { 100, 130, 30 }) {
			for (String order : ORDERS) {
				MatrixMult mm = new MatrixMult(size);
				// getMethod finds only public no-argument methods, so each entry in ORDERS must
				// name one.
				MatrixMult.class.getMethod(order).invoke(mm);
				// The inputs are read after the call, so the reference product uses whatever the
				// method left in them.
				int[][] a = matrix(mm, "matrix_a");
				int[][] b = matrix(mm, "matrix_b");
				int[][] expected = new int[size][size];
				for (int i = 0; i < size; i++)
					for (int j = 0; j < size; j++)
						for (int k = 0; k < size; k++)
							expected[i][j] += a[i][k] * b[k][j];
				assertArrayEquals(order + " at size " + size, expected, matrix(mm, "matrix_r"));
			}
		}
	}
}
