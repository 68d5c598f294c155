package BrasaVio;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A "Save" button that writes the shown text to a file chosen in a FileSavePopupFrame.
 */
public class StringOutputPanel extends JPanel{
	private static final long serialVersionUID = -5196930931226460711L;
	private final JButton jButton1;
	private final FileSavePopupFrame filesaveframe;
	private final FileErrorDialog errordialog;
	private String outputtext;

	public StringOutputPanel(){
		super();
		this.outputtext="";
		this.filesaveframe=new FileSavePopupFrame(this);
		this.errordialog=new FileErrorDialog(this);
		this.jButton1=new JButton();
		this.jButton1.setText("Save");
		this.jButton1.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				filesaveframe.setVisible(true);
			}
		});
		this.add(jButton1);
	}

	public void setOutputText(String text){
		this.outputtext=text;
	}

	/**
	 * Writes the text and closes the chooser; a file that cannot be written opens the error
	 * dialog.
	 */
	public void returnSelectedFile(File file){
		try{
			Writer writer=new FileWriter(file);
			try{
				writer.write(this.outputtext);
			}finally{
				writer.close();
			}
			this.filesaveframe.setVisible(false);
		}catch(IOException e){
			this.errordialog.setVisible(true);
		}
	}

	public void fileCanceled(){
		this.filesaveframe.setVisible(false);
	}

	public void errorButtonPressed(){
		this.errordialog.setVisible(false);
	}
}
