/*
 * Small fixed-size dialog with a bad-file message and an Ok button; pressing Ok only calls the
 * owning StringOutputPanel's errorButtonPressed, so hiding or disposing the dialog is left to that
 * panel.
 */
package BrasaVio;

import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

public class FileErrorDialog extends JDialog {
	private static final long serialVersionUID = 9118639605339779303L;
	private final StringOutputPanel parent;
	private final JButton button;
	private final JLabel label;
	
	public FileErrorDialog(StringOutputPanel parent){
		super();
		this.parent=parent;
		this.button=new JButton("Ok");
		this.button.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				buttonActionPerformed(evt);
			}
		});	
		this.label=new JLabel("Bad File ...");
		// Null layout, so the label and button sit at absolute coordinates inside the 130 by 120
		// dialog.
		this.setLayout(null);
		this.setPreferredSize(new Dimension(130,120));
		this.setSize(new Dimension(130,120));
		this.button.setLocation(30,50);
		this.button.setSize(60,25);
		this.add(button);
		this.label.setLocation(10,10);
		this.label.setSize(100,25);
		this.add(label);		
	}

	private void buttonActionPerformed(java.awt.event.ActionEvent evt){
		this.parent.errorButtonPressed();
	}

}
