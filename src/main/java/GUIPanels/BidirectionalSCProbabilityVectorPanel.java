package GUIPanels;

import StateChartConstructionPatterns.SCProbabilityVector;

import java.awt.Color;

/**
 * Shares of memory writes among the actions: the bars below the value are the mem part, the red
 * background above them the event part.
 */
public class BidirectionalSCProbabilityVectorPanel extends SCProbabilityVectorPanel {
	private static final long serialVersionUID = 7313528430792526631L;

	public BidirectionalSCProbabilityVectorPanel(int xmax,float ymax,int sx,int sy,float value){
		super(xmax,ymax,sx,sy,value);
		this.setBackground(Color.RED);
	}

	public BidirectionalSCProbabilityVectorPanel(float ymax,int sx,int sy,SCProbabilityVector vector){
		super(ymax,sx,sy,vector);
		this.setBackground(Color.RED);
	}
}
