package com.brilano.kupcakekid.ui.asteroids.glEntities;

import android.graphics.PointF;

import com.brilano.kupcakekid.ui.asteroids.utils.Utils;

/**
 * Algorithms for detecting collisions between shapes.
 *
 */
public class CollisionDetection {
	/**
	 * Degrees times TO_RADIANS gives radians, e.g. 90 * π/180 ≈ 1.5708.
	 */
	public static final float TO_DEGREES = 180.0f / (float)Math.PI;
	public static final float TO_RADIANS = (float)Math.PI / 180.0f;
	
	/**
	 * Check if a triangle collides with a point.
	 *
	 * This method sums the areas of the three triangles formed by the point
	 * and each side of the triangle; if the sum is greater than the area of
	 * the triangle, then the point must lie OUTSIDE the triangle!
	 *
	 * @param points
	 *            the three vertices of the triangle
	 * @param x
	 *            x coordinate
	 * @param y
	 *            y coordinate
	 * @return true if colliding
	 */
	public static boolean triangleVsPoint(final PointF[] points, float x, float y) {
		Utils.expect(points.length == 3, "triangleVsPoints expects 3 vertices. For more complex shapes, use polygonVsPoint!");
		PointF p1 = points[0];
		PointF p2 = points[1];
		PointF p3 = points[2];
		// Cross products give twice each area; the factor cancels because every term is doubled.
		// For (0,0),(2,0),(0,2) and point (3,3): area 4, sum 6+8+6=20, so outside.
		float area = Math.abs((p2.x - p1.x) * (p3.y - p1.y) - (p3.x - p1.x) * (p2.y - p1.y));
		float area1 = Math.abs((p1.x - x) * (p2.y - y) - (p2.x - x) * (p1.y - y));
		float area2 = Math.abs((p2.x - x) * (p3.y - y) - (p3.x - x) * (p2.y - y));
		float area3 = Math.abs((p3.x - x) * (p1.y - y) - (p1.x - x) * (p3.y - y));
		float sum = area1 + area2 + area3;
		// A point on an edge makes the sum equal the area, and it counts as a hit.
		return !(sum > area);
	}
	
	/**
	 * A hit only when some edge of a crosses some edge of b; a polygon wholly inside the other
	 * returns false. j wraps to 0 to close the shape.
	 */
	public static boolean polygonVsPolygon(final PointF[] a, final PointF[] b){
		int length = a.length;
		for(int i = 0; i < length; i++){
			int j = i + 1 == length?0:i+1;
			if(polygonVsSegment(b, a[i], a[j])){
				return true;
			}
		}
		return false;
	}
	
	private static boolean polygonVsSegment(final PointF[] a, PointF b1, PointF b2){
		int length = a.length;
		for(int i = 0; i < length; i++){
			int j = i + 1 == length?0:i+1;
			if(segmentVsSegment(b1,b2,a[i], a[j])){
				return true;
			}
		}
		return false;
	}

	/**
	 * Use algebra to find out if two line segments intersect: both segments
	 * are written in parametric form and the two parameters of the
	 * intersection point must lie within [0, 1].
	 */
	private static boolean segmentVsSegment(PointF p1, PointF p2, PointF q1, PointF q2) {
		final float p1x = p1.x;
		final float p1y = p1.y;
		final float p2x = p2.x;
		final float p2y = p2.y;
		final float q1x = q1.x;
		final float q1y = q1.y;
		final float q2x = q2.x;
		final float q2y = q2.y;
		final float dX1 = p2x - p1x;
		final float dY1 = p2y - p1y;
		final float dX2 = q2x - q1x;
		final float dY2 = q2y - q1y;
		// Parallel or zero-length segments make the denominator zero; t and u become infinite or
		// NaN, the range checks fail and no hit is reported.
		final float inv = 1.0f / (dY2 * dX1 - dX2 * dY1);
		final float t = (dX2 * (p1y - q1y) - dY2 * (p1x - q1x)) * inv;
		final float u = (dX1 * (p1y - q1y) - dY1 * (p1x - q1x)) * inv;
		// Both parameters in [0, 1] put the crossing on both segments, endpoints included.
		return t >= 0 && t <= 1 && u >= 0 && u <= 1;
	}

	/**
	 * Check if a polygon collides with a point.
	 *
	 * @param other
	 *            An array of points defining the polygon
	 * @param mX
	 *            X coordinate of the point to test
	 * @param mY
	 *            Y coordinate of the point to test
	 * @return true if collision is detected
	 */
	public static boolean polygonVsPoint(PointF[] other, float mX, float mY) {
		// The strict y tests skip horizontal edges, so ypj - ypi is never zero in the division. An
		// empty array returns false.
		int nvert = other.length;
		int i, j;
		boolean c = false;
		// Even-odd rule: c flips for each edge that crosses the horizontal through mY right of mX,
		// so an odd count means inside.
		for (i = 0; i < nvert; i++) {
			j = i + 1 == nvert ? 0 : i + 1;
			PointF pi = other[i];
			PointF pj = other[j];

			float xpi, ypi, xpj, ypj;

			xpi = pi.x;
			ypi = pi.y;
			xpj = pj.x;
			ypj = pj.y;

			// Count edges that straddle the horizontal line (one end above, the other not) and cross it left of the point
			if ((ypi > mY) != (ypj > mY)
					&& (mX < (xpj - xpi) * (mY - ypi) / (ypj - ypi) + xpi)) {
				c = !c;
			}
		}
		return c;
	}
}
