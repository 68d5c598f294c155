package BrasaVio;

import BasicPanels.BoxedRegionPanel;

import StateChart.StateChart;

import StateChartConstructionPatterns.AmountVector;
import StateChartConstructionPatterns.FrameworkRegionPattern;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.JFrame;
import javax.swing.JSplitPane;
import javax.swing.border.LineBorder;

/**
 * Stage 1: a mouse drag on the left draws a region box, the right side takes the numbers of event
 * and memory locations and the nodes per region.
 */
public class TopPatternFrame extends JFrame{
	private static final long serialVersionUID = -3418804566702396925L;
	private final int xmax;
	private final float ymax;
	private final int sx,sy;
	private final int maxnumber;
	private final JSplitPane jSplitPane1;
	private final BoxedRegionPanel jBoxPanel;
	private final EventMemNodesPanel eventmemnodespanel;
	private Point dragstart;
	private int events;
	private int mems;
	private AmountVector nodesperregion;

	public TopPatternFrame(int xmax,float ymax,
			int sx,int sy,
			int defaultevent,int defaultmem,int maxnumber){
		super();
		this.xmax=xmax;
		this.ymax=ymax;
		this.sx=sx;
		this.sy=sy;
		this.maxnumber=maxnumber;
		this.setTitle("Stage 1 : Regions and Locations");
		this.jSplitPane1=new JSplitPane();
		this.jBoxPanel=new BoxedRegionPanel();
		this.jBoxPanel.setPreferredSize(new java.awt.Dimension(sx,sy));
		this.jBoxPanel.setBorder(new LineBorder(Color.BLACK));
		this.jBoxPanel.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent evt) {
				dragstart=evt.getPoint();
			}
			@Override
			public void mouseReleased(MouseEvent evt) {
				// A click without movement draws nothing.
				if(!evt.getPoint().equals(dragstart))
					jBoxPanel.addBox(dragstart.x,dragstart.y,evt.getX(),evt.getY());
			}
		});
		this.eventmemnodespanel=new EventMemNodesPanel(this,
				xmax,ymax,sx,sy,
				defaultevent,defaultmem,maxnumber/2f,maxnumber);
		this.jSplitPane1.setLeftComponent(jBoxPanel);
		this.jSplitPane1.setRightComponent(eventmemnodespanel);
		getContentPane().setLayout(new FlowLayout());
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.getContentPane().add(jSplitPane1);
		this.pack();
	}

	/**
	 * Opens Stage 2 and hides this one; a field that holds no integer, or no box, keeps Stage 1.
	 */
	public void eventMemNodesDecided(){
		try{
			this.events=this.eventmemnodespanel.getAvailableEvents();
			this.mems=this.eventmemnodespanel.getAvailableMems();
		}catch(NumberFormatException e){
			return;
		}
		if(this.jBoxPanel.getBoxes().isEmpty())
			return;
		this.nodesperregion=this.eventmemnodespanel.getNodesPerRegion();
		this.setVisible(false);
		new RegionCombiFrame(this,
				xmax,ymax,sx,sy,
				jBoxPanel,jBoxPanel.getBoxes(),
				ymax/2,maxnumber/2f,ymax/2,maxnumber).setVisible(true);
	}

	/**
	 * Builds a state chart from the region patterns and shows it in a new Stage 3 window.
	 */
	public void regionPatternsDecided(ArrayList<FrameworkRegionPattern> patternlist){
		new WorkRegionCombiFrame(this.jBoxPanel,
				new StateChart(this.events,this.mems,this.nodesperregion,patternlist,new Random())
		).setVisible(true);
	}
}
