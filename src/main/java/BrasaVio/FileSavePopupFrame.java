/*
 * Hosts a file chooser in its own window and reports the outcome to the owning StringOutputPanel.
 * An approved selection goes to returnSelectedFile, while the chooser's Cancel button and closing
 * the window both go to fileCanceled. The two labels above and below the chooser start as a single
 * space and are not changed in this class.
 */
package BrasaVio;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class FileSavePopupFrame extends JFrame {
	private static final long serialVersionUID = -6832356350872841504L;
	private final StringOutputPanel parent;
	private final JLabel directoryLabel;
	private final JLabel filenameLabel;
	private final JFileChooser fileChooser;

	public FileSavePopupFrame(StringOutputPanel parent){
		super();
		this.parent=parent;		
		Container contentPane = this.getContentPane();
		directoryLabel = new JLabel(" ");
		contentPane.add(directoryLabel, java.awt.BorderLayout.NORTH);
		filenameLabel = new JLabel(" ");
		contentPane.add(filenameLabel, java.awt.BorderLayout.SOUTH);
		// Starts in the process's current working directory, ".".
		fileChooser = new JFileChooser(".");
		fileChooser.setControlButtonsAreShown(true);
		contentPane.add(fileChooser, java.awt.BorderLayout.CENTER);
		ActionListener actionlistener = new ActionListener() {public void
			actionPerformed(ActionEvent actionEvent) {
			JFileChooser theFileChooser = (JFileChooser) actionEvent.getSource();
			String command = actionEvent.getActionCommand();
			// The chooser fires its action with APPROVE_SELECTION or CANCEL_SELECTION as the
			// command; any other command is ignored.
			if (command.equals(JFileChooser.APPROVE_SELECTION)) {
				File selectedFile = theFileChooser.getSelectedFile();
				fileChosen(selectedFile);
			} else if (command.equals(JFileChooser.CANCEL_SELECTION)) {
				fileCanceled();
			}
		}};
		fileChooser.addActionListener(actionlistener);
		this.pack(); 
		this.addWindowListener(new WindowListener(){
			@Override
			public void windowClosed(WindowEvent evt) {				
			}
			@Override
			public void windowClosing(WindowEvent evt) {
				// Closing the window counts as a cancel, so the parent is told in the same way as
				// for the chooser's Cancel button.
				fileCanceled();		
			}
			@Override
			public void windowIconified(WindowEvent evt) {				
			}
			@Override
			public void windowDeiconified(WindowEvent evt) {			
			}
			@Override
			public void windowOpened(WindowEvent evt) {			
			}
			@Override
			public void windowActivated(WindowEvent evt) {			
			}
			@Override
			public void windowDeactivated(WindowEvent evt) {				
			}
		});		
	}

	private void fileChosen(File selectedFile){
		this.parent.returnSelectedFile(selectedFile);
	}

	private void fileCanceled(){	
		this.parent.fileCanceled();
	}

}
