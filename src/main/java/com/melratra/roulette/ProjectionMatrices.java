package com.melratra.roulette;

import android.graphics.Matrix;

public final class ProjectionMatrices {

	//creates a 3x3 perspective matrix that maps the rectangle (0,0)-(w,h)
	//onto the quad given by its corners:
	//
	//   (0,0) -> (x0,y0)
	//   (w,0) -> (x1,y1)
	//   (w,h) -> (x2,y2)
	//   (0,h) -> (x3,y3)
	public static Matrix computeProjection(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3, float w, float h)
	{
		float a,b;
		
		a = ((x0 - x1 + x2 - x3)*(y3 - y2) - (y0 - y1 + y2 - y3)*(x3 - x2))/
			( (x1 - x2)*(y3 - y2) - (x3 - x2)*(y1 - y2));
			
		b =(	(y0 - y1 + y2 - y3)*(x1 - x2) - 
				(x0 - x1 + x2 - x3)*(y1 - y2))
		/	( (x1 - x2)*(y3 - y2) - (x3 - x2)*(y1 - y2));
		
		float [] f1 = {(x1 - x0 + a*x1)/w, (x3 - x0 + b*x3)/h, x0,
				(y1 - y0 + a*y1)/w, (y3 - y0 + b*y3)/h, y0,
				a/w, b/h, 1};
		
		Matrix projectMatrix = new Matrix();
		projectMatrix.setValues(f1); 
		return projectMatrix;	
	}
}
