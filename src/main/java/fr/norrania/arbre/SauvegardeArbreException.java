/*
 * Checked exception wrapping any failure that happens while the tree is written to a file.
 */
package fr.norrania.arbre;

public class SauvegardeArbreException extends Exception
{
    private static final long serialVersionUID = 1L;

    public SauvegardeArbreException(Exception e)
    {
        super("Erreur de sauvegarde",e);
    }
}
