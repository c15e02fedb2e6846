/*
 * Wraps either an int or a Voiture and orders two values of the same kind, so that one tree type
 * can hold either.
 */
package fr.norrania.arbre;

import fr.norrania.transport.Voiture;

import java.io.Serializable;

public class Valeur implements Comparable<Valeur>, Serializable
{
    private static final long serialVersionUID = 1L;

    private int valI;
    private Voiture valV;
    /**
     * True when built from an int; it picks which field compareTo reads.
     */
    private boolean config;
    
    public Valeur(int i)
    {
        valI = i;
        config = true;
    }

    public Valeur(Voiture v)
    {
        valV = v;
        config = false;
    }

    @Override
    public int compareTo(Valeur o)
    {
        // The receiver's kind decides the comparison: an int value compares with o's valI, and a
        // car value calls valV.compareTo on o's valV.
        if (config)
        {
            return (Integer.valueOf(valI).compareTo(o.getValI()));
        }
        else
        {
            return (valV.compareTo(o.getValV()));
        }
    }
    
    public int getValI()
    {
        return valI;
    }

    public Voiture getValV()
    {
        return valV;
    }
}
