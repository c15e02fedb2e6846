package fr.norrania.arbre;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class IterateurOrdonneArbre implements Iterator<Valeur>
{
    private Arbre          aParcourir;
    private List<Valeur> listValeur;
    private int index = 0;

    public IterateurOrdonneArbre(Arbre arbre)
    {
        aParcourir = arbre;
        initialiserFile();
    }

    @Override
    public boolean hasNext()
    {
        if (index < listValeur.size())
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public Valeur next()
    {
        if (hasNext())
        {
            return listValeur.get(index++);
        }
        else
        {
            throw new NoSuchElementException();
        }
    }

    @Override
    public void remove()
    {
        
    }

    private void initialiserFile()
    {
        // A copy of the tree's list: sorting leaves the Arbre's list alone, and later ajouter
        // calls don't alter what this iterator sees.
        listValeur = new ArrayList<Valeur>(aParcourir.getListeVal());
        // Sorting uses Valeur.compareTo; the list holds each value of the subtree once.
        Collections.sort(listValeur);
    }
}
