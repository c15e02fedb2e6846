package fr.norrania.arbre;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Arbre implements Iterable<Valeur>, Serializable
{
    private static final long serialVersionUID = 1L;

    private Valeur        valeur;
    private Arbre         filsGauche;
    private Arbre         filsDroit;
    /**
     * Holds this node's value and every value added below it, so each node's list is exactly the
     * values of its subtree.
     */
    private List<Valeur> listV = new ArrayList<Valeur> ();

    public Arbre(Valeur val)
    {
        try
        {
            valeur = val;
            listV.add(valeur);
            filsGauche = null;
            filsDroit = null;
        }
        catch (NullPointerException e)
        {
            System.out.print("Erreur de valeur\n");
            e.printStackTrace();
        }
        
    }
    
    public boolean aFilsDroit ()
    {
        if (filsDroit!=null)
        {
            return true;
        }
        return false;
    }
    
    public boolean aFilsGauche ()
    {
        if (filsGauche!=null)
        {
            return true;
        }
        return false;
    }
    
    public boolean estFeuille ()
    {
        if ((!aFilsDroit())&&(!aFilsGauche()))
        {
            return true;
        }
        return false;
    }

    public boolean ajouter(Valeur newValeur)
    {
        int diffVal;
        boolean ajoute = true;
        try
        {
            // A null newValeur throws here, before it is added to listV.
            diffVal = newValeur.compareTo(valeur);
        }
        catch (NullPointerException e)
        {
            System.out.print("Erreur de valeur\n");
            e.printStackTrace();
            return false;
        }
        // Equal values are refused, so the tree never holds two nodes that compare as 0.
        if (diffVal == 0)
        {
            return false;
        }
        else if (diffVal > 0)
        {
            if (this.aFilsDroit())
            {
                // The child's own list also records newValeur, so each value appears in the list
                // of every node on its insertion path.
                ajoute = this.getFilsDroit().ajouter(newValeur);
            }
            else 
            {
                filsDroit = new Arbre(newValeur);
            }
           
        }
        else if (diffVal < 0)
        {
            if (this.aFilsGauche())
            {
                ajoute = this.getFilsGauche().ajouter(newValeur);
            }
            else 
            {
                filsGauche = new Arbre(newValeur);
            }
        }
        // A value refused deeper down is not recorded here either.
        if (ajoute)
        {
            listV.add(newValeur);
        }
        return ajoute;
    }

    public boolean ajouter(Arbre sousArbre)
    {
        boolean toutAjoute = true;
        // Chaque valeur passe par ajouter(Valeur), l'arbre reste ordonné
        for (Valeur v : sousArbre.getListeVal())
        {
            if (!this.ajouter(v))
            {
                toutAjoute = false;
            }
        }
        return toutAjoute;
    }

    public boolean extraire(Arbre sousArbre, Valeur valeur)
    {
        Arbre fils;
        int diffVal = valeur.compareTo(this.getValeur());
        if (diffVal > 0) // valeur > celle du noeud, on va à droite
        {
            fils = this.getFilsDroit();
        }
        else if (diffVal < 0) // valeur < celle du noeud, on va à gauche
        {
            fils = this.getFilsGauche();
        }
        else // La racine reste toujours dans l'arbre
        {
            return false;
        }
        if (fils == null) // Pas d'enfant, valeur n'est pas dans l'arbre
        {
            return false;
        }
        List<Valeur> extraites = new ArrayList<Valeur>(fils.getListeVal());
        if (fils.getValeur().compareTo(valeur) == 0) // On a trouvé le noeud, on le détache
        {
            if (diffVal > 0)
            {
                filsDroit = null;
            }
            else
            {
                filsGauche = null;
            }
            sousArbre.ajouter(fils);
        }
        else if (fils.extraire(sousArbre, valeur))
        {
            // Ce qui reste dans la liste du fils n'a pas été extrait
            extraites.removeAll(fils.getListeVal());
        }
        else
        {
            return false;
        }
        // Valeur n'a pas d'equals : removeAll retire ces objets mêmes, partagés par les listes
        // du chemin
        listV.removeAll(extraites);
        return true;
    }
    
    public boolean contains (Valeur valeurRecherche)
    {
        try
        {
            // valeur is the receiver, so the sign is reversed compared with ajouter: negative
            // means the searched value is larger.
            int diffVal = valeur.compareTo(valeurRecherche);
            if (diffVal == 0) // On a trouvé la valeur
            {
               return true;
            }
            else if (diffVal < 0) // valeurRecherche > valeur, on va à droite
            {
                if (!this.aFilsDroit()) // Pas d'enfant, cela ne sert à rien de chercher
                {
                    return false;
                }
                else // Y a quelqu'un, on teste si valeurRecherche est contenue dans le sous Arbre
                {
                    return this.getFilsDroit().contains(valeurRecherche);
                }
            }
            else // valeurRecherche < valeur, on va à gauche
            {
                if (this.aFilsGauche()) 
                // S'il y a un enfant, on vérifie s'il contient valeurRecherche
                {
                    return this.getFilsGauche().contains(valeurRecherche);
                }
            }
            // Reached only when going left with no left child.
            return false;
        }
        catch (NullPointerException e)
        {
            System.out.print("Erreur de valeur\n");
            e.printStackTrace();
            return false;
        }
    }
    
    public void sauver(String nomDeFichier) throws SauvegardeArbreException
    {
        // Les flux sont fermés aussi quand l'écriture échoue
        try (FileOutputStream fichier = new FileOutputStream(new File(nomDeFichier));
             ObjectOutputStream oos = new ObjectOutputStream(fichier))
        {
            oos.writeObject(this);
        }
        catch (Exception e)
        {
            throw new SauvegardeArbreException(e);
        }
    }

    /**
     * Iterates in sorted order, not tree order, via the value list gathered during insertion.
     */
    public IterateurOrdonneArbre iterator()
    {
        return new IterateurOrdonneArbre(this);
    }

    public Valeur getValeur()
    {
        return valeur;
    }

    public Arbre getFilsGauche()
    {
        return filsGauche;
    }

    public Arbre getFilsDroit()
    {
        return filsDroit;
    }
    
    public List<Valeur> getListeVal()
    {
        return listV;
    }
}
