/*
 * Builds two square matrices of random ints from 0 to 99 and multiplies them into a third, using
 * eight different loop orders over the same shared fields. The six unblocked methods add into
 * matrix_r without clearing it first. They rely on the zero-filled array of a new instance, so
 * calling two of them on one object leaves the sum of two products. The two blocked methods zero
 * matrix_r themselves. They then walk bsize-wide tiles of k and j, with extra passes for any
 * remainder when size is not a multiple of bsize.
 */
package com;

import java.util.Random;

public class MatrixMult implements Runnable {
	private int[][] matrix_a;
	private int[][] matrix_b;
	private int[][] matrix_r;
	private int size;
	private int bsize; // block size
	private int init_n;
	
	
	public MatrixMult( int s ) {
		size = s;
		matrix_a = new int[ s ][ s ];
		matrix_b = new int[ s ][ s ];
		matrix_r = new int[ s ][ s ];
		
		// Fixed tile width for the blocked methods; it is never changed after construction.
		bsize = 50;
		
		Random random = new Random( );
	    for( int i = 0; i < size; i++ ) {
		    for( int j = 0; j < size; j++ ) {
			    // Each entry is below 100, so one result cell is at most size*99*99; for size 500
			    // that is 4,900,500, well inside int range.
			    matrix_a[ i ][ j ] = random.nextInt( 100);
			    matrix_b[ i ][ j ] = random.nextInt( 100);
		    }
	    }
	}
	
	@Override
	public void run() {
		matrix_r[0][0] = 1;
	}

	/**
	 * Each cell is finished in one pass as a dot product: row i of matrix_a against column j of
	 * matrix_b, with the inner k loop stepping down a column of matrix_b.
	 */
	public void mm_ijk() {
		for( int i = 0; i < size; i++) {
			for( int j = 0; j < size; j++) {
				int sum = 0;
				for( int k = 0; k < size; k++) {
					sum += matrix_a[i][k] * matrix_b[k][j];
				}
				matrix_r[i][j] += sum;
			}
		}
	}
	
	public void mm_jik() {
		for( int j = 0; j < size; j++) {
			for( int i = 0; i < size; i++) {
				int sum = 0;
				for( int k = 0; k < size; k++) {
					sum += matrix_a[i][k] * matrix_b[k][j];
				}
				matrix_r[i][j] += sum;
			}
		}
	}
	
	/**
	 * matrix_a[i][k] is read once into r, and the inner j loop then sweeps a row of matrix_b and a
	 * row of matrix_r in array order.
	 */
	public void mm_ikj() {
		for( int i = 0; i < size; i++) {
			for( int k = 0; k < size; k++) {
				int r = matrix_a[i][k];
				for( int j = 0; j < size; j++) {
					matrix_r[i][j] += r * matrix_b[k][j];
				}
			}
		}
	}
	
	public void mm_kij() {
		for( int k = 0; k < size; k++) {
			for( int i = 0; i < size; i++) {
				int r = matrix_a[i][k];
				for( int j = 0; j < size; j++) {
					matrix_r[i][j] += r * matrix_b[k][j];
				}
			}
		}
	}
	
	/**
	 * The inner i loop moves down a column of both matrix_a and matrix_r, jumping between row
	 * arrays on every step.
	 */
	public void mm_kji() {
		for( int k = 0; k < size; k++) {
			for( int j = 0; j < size; j++) {
				int r = matrix_b[k][j];
				for( int i = 0; i < size; i++) {
					matrix_r[i][j] += matrix_a[i][k]*r;
				}
			}
		}
	}
	
	public void mm_jki() {
		for( int j = 0; j < size; j++) {
			for( int k = 0; k < size; k++) {
				int r = matrix_b[k][j];
				for( int i = 0; i < size; i++) {
					matrix_r[i][j] += matrix_a[i][k]*r;
				}
			}
		}
	}
	
	public void mm_bikj() {
		int i, j, k;
		int kk, jj;
		double r;
		// For example, size 120 gives en 100, so tiles cover indices 0 to 99 and the remainder
		// passes cover 100 to 119; size 500 gives en 500 and the remainder passes do nothing.
		int en = bsize * (size / bsize); /* Amount that fits evenly into blocks */

		// Zeroing is needed because every later pass only adds partial products.
		for (i = 0; i < size; i++)
			for (j = 0; j < size; j++)
				matrix_r[i][j] = 0;

		for (kk = 0; kk < en; kk += bsize) {
			for (jj = 0; jj < en; jj += bsize) {
				for (i = 0; i < size; i++)
					for (k = kk; k < kk + bsize; k++) {
						// r is a double, so each product is formed in floating point, and the
						// compound assignment converts it back to int.
						r = matrix_a[i][k];
						for (j = jj; j < jj + bsize; j++)
							matrix_r[i][j] += (r) * matrix_b[k][j];
					};
			}
			// For this k tile, adds the columns from en to size that the j tiles did not reach.
			for (i = 0; i < size; i++)
				for (k = kk; k < kk + bsize; k++) {
					r = matrix_a[i][k];
					for (j = en; j < size; j++)
						matrix_r[i][j] += (r) * matrix_b[k][j];
				};
		}
		// Adds the leftover k range from en to size for each full j tile.
		for (jj = 0; jj < en; jj += bsize) {
			for (i = 0; i < size; i++)
				for (k = en; k < size; k++) {
					r = matrix_a[i][k];
					for (j = jj; j < jj + bsize; j++)
						matrix_r[i][j] += (r) * matrix_b[k][j];
				};
		}
		// The corner where both k and j lie in the remainder.
		for (i = 0; i < size; i++)
			for (k = en; k < size; k++) {
				r = matrix_a[i][k];
				for (j = en; j < size; j++)
					matrix_r[i][j] += (r) * matrix_b[k][j];
			};
	}
	
	/**
	 * Same tiling as mm_bikj, but each cell keeps a running sum over one k tile. Seeding sum from
	 * matrix_r lets the results of successive tiles add up.
	 */
	public void mm_bijk() {
		int i, j, k;
		int kk, jj;
		int sum;
		int en = bsize * (size / bsize); /* Amount that fits evenly into blocks */

		for (i = 0; i < size; i++)
			for (j = 0; j < size; j++)
				matrix_r[i][j] = 0;

		for (kk = 0; kk < en; kk += bsize) {
			for (jj = 0; jj < en; jj += bsize) {
				for (i = 0; i < size; i++)
					for (j = jj; j < jj + bsize; j++) {
						sum = matrix_r[i][j];
						for (k = kk; k < kk + bsize; k++) {
							sum += matrix_a[i][k] * matrix_b[k][j];
						}
						matrix_r[i][j] = sum;
					};
			}
			for (i = 0; i < size; i++)
				for (j = en; j < size; j++) {
					sum = matrix_r[i][j];
					for (k = kk; k < kk + bsize; k++) {
						sum += matrix_a[i][k] * matrix_b[k][j];
					}
					matrix_r[i][j] = sum;
				};
		}
		for (jj = 0; jj < en; jj += bsize) {
			for (i = 0; i < size; i++)
				for (j = jj; j < jj + bsize; j++) {
					sum = matrix_r[i][j];
					for (k = en; k < size; k++) {
						sum += matrix_a[i][k] * matrix_b[k][j];
					}
					matrix_r[i][j] = sum;
				};
		}
		for (i = 0; i < size; i++)
			for (j = en; j < size; j++) {
				sum = matrix_r[i][j];
				for (k = en; k < size; k++) {
					sum += matrix_a[i][k] * matrix_b[k][j];
				}
				matrix_r[i][j] = sum;
			};
	}
		
}
