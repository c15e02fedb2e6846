/*
 * Abstract serializable base that holds a vehicle's brand and model. It offers the equality, hash
 * and text helpers that Voiture builds on.
 */
package fr.norrania.transport;

import java.io.Serializable;

public abstract class Vehicule implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String marque;
    private final String modele;
    
    public Vehicule(String m, String mo)
    {
        marque = m;
        modele = mo;
    }
    
    /**
     * Takes a Vehicule, so it overloads Object.equals. It matches only when both brand and model
     * are equal, case-sensitively.
     */
    public boolean equals (Vehicule v)
    {
        if (marque.compareTo(v.getMarque())==0)
        {
            if (modele.compareTo(v.getModele())==0)
                return true;
        }
        return false;
    }
    
    public abstract void deplacer();
    
    /**
     * Sum of the brand and model hashes, which Voiture adds into its hashCode.
     */
    public int hashCodeV ()
    {
        return marque.hashCode() + modele.hashCode();
    }
    
    public String toStringV ()
    {
        return "V\u00e9hicule : "+marque+" "+modele;
    }

    public String getMarque()
    {
        return marque;
    }

    public String getModele()
    {
        return modele;
    }
}
