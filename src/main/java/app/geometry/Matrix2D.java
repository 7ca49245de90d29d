/*
 * Mutable 2D affine transform stored as the top two rows of a 3x3 matrix: (x, y) maps to (m00*x +
 * m01*y + m02, m10*x + m11*y + m12). It is set through the constructors or concatenateScale,
 * applied by transformPoints, and compared field by field.
 */
package app.geometry;

import java.io.Serializable;

public final class Matrix2D implements Cloneable, Serializable
{
    public double   m00, m01, m02;
    public double   m10, m11, m12;
    
    public Matrix2D()
    {
    	m00 = 1; m01 = 0; m02 = 0;
    	m10 = 0; m11 = 1; m12 = 0;
    }
    
    /**
     * Arguments come column by column (m00, m10, then m01, m11, then m02, m12); passing them row
     * by row would transpose the linear part.
     */
    public Matrix2D(double _m00, double _m10, double _m01, double _m11, double _m02, double _m12)
    {
    	m00 = _m00; m01 = _m01; m02 = _m02;
    	m10 = _m10; m11 = _m11; m12 = _m12; 
    }
    
    public Matrix2D(float _m00, float _m10, float _m01, float _m11, float _m02, float _m12)
    {
    	m00 = _m00; m01 = _m01; m02 = _m02;
    	m10 = _m10; m11 = _m11; m12 = _m12; 
    }
    
    
    /**
     * Right-multiplies by a scale of 1000, so input coordinates are scaled before the existing
     * transform. For example, identity with m02 = 5 becomes m00 = m11 = 1000 with m02 still 5.
     */
    public void concatenateScale()
    {
    	Matrix2D transform = new Matrix2D();
    	transform.m00 = 1000;
    	transform.m11 = 1000;
    	transform.m01 = 0;
    	transform.m02 = 0;
    	transform.m10 = 0;
    	transform.m12 = 0;
    	
    	// this = this * transform
    	Matrix2D product = new Matrix2D(
    		m00*transform.m00 + m01*transform.m10,
    		m10*transform.m00 + m11*transform.m10,
    		m00*transform.m01 + m01*transform.m11,
    		m10*transform.m01 + m11*transform.m11,
    		m00*transform.m02 + m01*transform.m12 + m02,
    		m10*transform.m02 + m11*transform.m12 + m12);
    		
    	m00 = product.m00;
    	m10 = product.m10;
    	m01 = product.m01;
    	m11 = product.m11;
    	m02 = product.m02;
    	m12 = product.m12;
    }
  	    		
    public void transformPoints(float[] srcPts,
                                float[] dstPts) {
        // Exactly one point is transformed: indices 0 and 1 of srcPts go to indices 0 and 1 of
        // dstPts, and an array shorter than 2 throws.
        int numPts = 1;
        int srcOff = 0;
        int dstOff = 0;
        while (--numPts >= 0) {
            // Both coordinates are read before any write, so srcPts and dstPts may be one array.
            // With m00 = 2, m02 = 3 and the rest identity, (1, 4) becomes (5, 4).
            float x = srcPts[srcOff + 0];
            float y = srcPts[srcOff + 1];

            dstPts[dstOff + 0] = (float)(m00 * x + m01 * y + m02);
            dstPts[dstOff + 1] = (float)(m10 * x + m11 * y + m12);

            srcOff += 2;
            dstOff += 2;
        }
    }

	public Object clone()
	{
		try {
			// Every field is a primitive, so the copy is fully independent.
			return super.clone();
		}
		catch (CloneNotSupportedException e) {
			// Cannot happen, since the class implements Cloneable.
			throw new InternalError();
		}
	}
	
	public boolean equals(Object obj)
	{
		if (obj == this) {
			return true;
		}
		
		if (obj instanceof Matrix2D) {
			Matrix2D m = (Matrix2D) obj;
			
			// Uses != on doubles, so a matrix holding NaN equals only itself (via the identity
			// check), and 0.0 equals -0.0.
			return !((m00 != m.m00) || (m01 != m.m01) || (m02 != m.m02) || (m10 != m.m10) || (m11 != m.m11) || (m12 != m.m12));
		}
		else {
			return false;
		}
	}
	
	public String toString()
	{
		// Prints row by row, unlike the column-ordered constructor arguments.
		return (Matrix2D.class.getName() + "[" + "[" + m00 + ", " + m01 + ", " + m02 + "], " + "[" + m10 + ", " + m11 + ", " + m12 + "]" + "]");
	}    	
}
