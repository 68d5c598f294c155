package GUIPanels;

import StateChartConstructionPatterns.SCProbabilityVector;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

/**
 * Draws a vector as bars, index across the width and value from the bottom; pressing or dragging
 * the mouse sets the value under the pointer. The panel edits its own copy of the vector.
 */
public class SCProbabilityVectorPanel extends JPanel {
	private static final long serialVersionUID = 2841150236627461380L;
	protected final SCProbabilityVector vector;
	/**
	 * Values range from 0 to this, the top of the panel.
	 */
	private final float range;

	public SCProbabilityVectorPanel(int xmax,float ymax,int sx,int sy,float value){
		this(sx,sy,new SCProbabilityVector(xmax,value),ymax);
	}

	public SCProbabilityVectorPanel(float ymax,int sx,int sy,SCProbabilityVector vector){
		this(sx,sy,new SCProbabilityVector(vector),ymax);
	}

	/**
	 * Takes the vector as its own, without copying it.
	 */
	protected SCProbabilityVectorPanel(int sx,int sy,SCProbabilityVector vector,float range){
		super();
		this.vector=vector;
		this.range=range;
		this.setPreferredSize(new Dimension(sx,sy));
		MouseAdapter mouseadapter=new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent evt) {
				setValueAt(evt.getX(),evt.getY());
			}
			@Override
			public void mouseDragged(MouseEvent evt) {
				setValueAt(evt.getX(),evt.getY());
			}
		};
		this.addMouseListener(mouseadapter);
		this.addMouseMotionListener(mouseadapter);
	}

	/**
	 * Index and value are clamped to the vector and the range.
	 */
	private void setValueAt(int px,int py){
		int x=Math.min(Math.max(px*this.vector.getMaxX()/this.getWidth(),0),this.vector.getMaxX()-1);
		float value=(this.getHeight()-py)*this.range/this.getHeight();
		this.vector.set(x,Math.min(Math.max(value,0),this.range));
		this.repaint();
	}

	@Override
	protected void paintComponent(Graphics g){
		super.paintComponent(g);
		g.setColor(Color.BLUE);
		for(int x=0;x<this.vector.getMaxX();x++){
			int left=x*this.getWidth()/this.vector.getMaxX();
			int right=(x+1)*this.getWidth()/this.vector.getMaxX();
			int h=Math.round(this.vector.get(x)*this.getHeight()/this.range);
			g.fillRect(left,this.getHeight()-h,right-left,h);
		}
	}

	public SCProbabilityVector getSCProbabilityVector(){
		return new SCProbabilityVector(this.vector);
	}
}
