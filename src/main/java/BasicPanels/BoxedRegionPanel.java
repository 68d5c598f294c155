package BasicPanels;

import java.awt.Graphics;
import java.util.ArrayList;

import javax.swing.JPanel;

/**
 * Draws the region boxes, each with its number; boxes are numbered in the order they are added.
 */
public class BoxedRegionPanel extends JPanel {
	private static final long serialVersionUID = -4243797393860373208L;
	private final ArrayList<RegionBox> boxes;

	public BoxedRegionPanel(){
		this(new ArrayList<RegionBox>());
	}

	protected BoxedRegionPanel(ArrayList<RegionBox> boxes){
		super();
		this.boxes=boxes;
	}

	/**
	 * Adds the box spanned by two corner points.
	 */
	public void addBox(int x1,int y1,int x2,int y2){
		this.boxes.add(new RegionBox(this.boxes.size(),
				Math.min(x1,x2),Math.min(y1,y2),Math.abs(x2-x1),Math.abs(y2-y1)));
		this.repaint();
	}

	public ArrayList<RegionBox> getBoxes(){
		return this.boxes;
	}

	@Override
	protected void paintComponent(Graphics g){
		super.paintComponent(g);
		for(RegionBox box:this.boxes){
			g.drawRect(box.x,box.y,box.width,box.height);
			g.drawString(""+box.getBoxNumber(),box.x+4,box.y+14);
		}
	}
}
