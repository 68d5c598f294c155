package BasicPanels;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;

/**
 * Shows the boxes of a BoxedRegionPanel, read-only, with the active box filled in colour.
 */
public class ColoredBoxedRegionPanel extends BoxedRegionPanel {
	private static final long serialVersionUID = 6929034652151837311L;
	private int activebox;

	public ColoredBoxedRegionPanel(BoxedRegionPanel panel){
		super(new ArrayList<RegionBox>(panel.getBoxes()));
		this.activebox=-1;
	}

	/**
	 * A number that no box has fills none.
	 */
	public void setActiveBox(int boxnumber){
		this.activebox=boxnumber;
		this.repaint();
	}

	/**
	 * The fill is translucent, so the outline and the number stay visible.
	 */
	@Override
	protected void paintComponent(Graphics g){
		super.paintComponent(g);
		for(RegionBox box:getBoxes()){
			if(box.getBoxNumber()==this.activebox){
				g.setColor(new Color(255,160,0,128));
				g.fillRect(box.x,box.y,box.width,box.height);
			}
		}
	}
}
