package ch.meldatia.orcbaf.QrCodeWifi;

import com.google.zxing.WriterException;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Web-link generator window; extends Model only to call its static generator directly.
 */
public class WiewQrWeb extends Model {
	/**
	 * Static so Model can resize this window and add the result to it; a second window replaces
	 * this reference.
	 */
	public static JFrame f;
  	private JLabel labWeb, labName;
  	/**
  	 * textPass is declared but never created here, so it stays null in this class.
  	 */
  	public static JTextField textWeb, textPass, textName;
  	private JButton jbGenerate;
  	private Color colorWindow = new Color(50, 50, 50);
  	private Color colorText = new Color(225, 225, 225);
  	private Color colorButton = new Color(80, 80, 80);
  	// Boutons radios
  	public JRadioButton jrbWpa, jrbWpa2, jrbWpa2Psk;
  	// Pour ne sélectionner qu'un seul boutons radio
  	public ButtonGroup bGroupe;
  	/**
  	 * Never assigned, so null is passed to the generator, which ignores it.
  	 */
  	public static String textEncrypte;
  	
  	WiewQrWeb (){
        // Fenetre principale
        f = new JFrame("QR-CODE Web");
        f.getContentPane().setBackground(colorWindow);								
        f.setSize(360, 300);
        f.getContentPane().setLayout(null);
        f.setResizable(false); //pas le choix de la taille de fenetre par l'utilisateur
        f.setLocation(865, 220); // positionnement de la fenetre dans l'écran
      //icone de l'app
        Toolkit kit = Toolkit.getDefaultToolkit();
        Image img = kit.getImage("pictures/logo.png");
        f.setIconImage(img);
        
        // Label Nom de site Web complet avec http://
        labWeb = new JLabel ("Nom du site web en entier : ");
        labWeb.setBounds(20, 20, 200, 20);
        labWeb.setForeground(colorText);
        // Input Nom de site Web
        textWeb = new JTextField ();
        textWeb.setBounds(20, 50, 300, 20);
        
        // Label Nom de fichier QR-code
        labName = new JLabel ("Donner un nom au QR-code : ");
        labName.setBounds(20, 90, 200, 20);
        labName.setForeground(colorText);
        // Input Nom de fichier QR-code
        textName = new JTextField ();
        textName.setBounds(20, 120, 300, 20);
        
        // Bouton génerer avec fonctionnalité
        jbGenerate = new JButton ("Générer le QR-CODE");
        jbGenerate.setBounds(20, 170, 305, 30);
        jbGenerate.setBackground(colorButton);
        jbGenerate.setForeground(colorText);
        jbGenerate.setBorderPainted(false);
        jbGenerate.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Ajoute une action au bouton
        jbGenerate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				
				try {
					// Fenetre information si champ manquant
					if (textWeb.getText().isEmpty()||textName.getText().isEmpty() ) {
						JOptionPane.showMessageDialog(WiewQrWeb.f, "Champs manquant", null
								, JOptionPane.INFORMATION_MESSAGE);
						return;
					}
					// Fenetre question annulation ou bien confirmer les données
					// Only yes, no or closed can come back.
					int result = JOptionPane.showConfirmDialog(WiewQrWeb.f
							,"Nom du site web : " + textWeb.getText()
							+ "\nNom du QR-Code : " + textName.getText()
							+ "\n\n\nDonnées correct ?"
							, null
							, JOptionPane.YES_NO_OPTION
							, JOptionPane.QUESTION_MESSAGE
							);
					// si oui, on continue l'execution
					if (result == JOptionPane.YES_OPTION) {
						generateQRCodeForWeb(textEncrypte);
					// si non, on retourne sur la page pour recommencer les données
					} else if (result == JOptionPane.NO_OPTION) {
						return;
					// rien à faire si on a cliqué sur la croix
					} else if (result == JOptionPane.CLOSED_OPTION) {
						return;
					}
					
				} catch (IOException e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(WiewQrWeb.f, "Le QR Code n'a pas pu être créé.", null
							, JOptionPane.ERROR_MESSAGE);
				} catch (WriterException e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(WiewQrWeb.f, "Le QR Code n'a pas pu être créé.", null
							, JOptionPane.ERROR_MESSAGE);
				}
				
			}
        } );
        
        // Ajout des icones sur la fenetre
        f.add(labWeb);
        f.add(textWeb);
        f.add(jbGenerate);
        f.add(labName);
        f.add(textName);

        // Rendre la fenêtre visible
        f.setVisible(true);
  	}
}
