package BasicPanels;

import java.awt.Rectangle;

/**
 * A region's rectangle, in the pixels of the box panel it was drawn on.
 */
public class RegionBox extends Rectangle {
	private static final long serialVersionUID = 3305174927356106821L;
	private final int boxnumber;

	public RegionBox(int boxnumber,int x,int y,int width,int height){
		super(x,y,width,height);
		this.boxnumber=boxnumber;
	}

	public int getBoxNumber(){
		return this.boxnumber;
	}
}
