package GUIPanels;

import StateChartConstructionPatterns.AmountVector;

/**
 * An SCProbabilityVectorPanel for amounts, whose range is the amount vector's max; ymax is not
 * used.
 */
public class AmountVectorPanel extends SCProbabilityVectorPanel {
	private static final long serialVersionUID = -1339452885016945702L;

	public AmountVectorPanel(int xmax,float ymax,int sx,int sy,float value,int max){
		super(sx,sy,new AmountVector(xmax,value,max),max);
	}

	public AmountVectorPanel(float ymax,int sx,int sy,AmountVector vector){
		super(sx,sy,new AmountVector(vector),vector.getMax());
	}

	public AmountVector getAmountVector(){
		return new AmountVector((AmountVector)this.vector);
	}
}
