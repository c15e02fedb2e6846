/*
 * A car with mileage and engine type. It is ordered by mileage and then by engine, so it can sit
 * in the tree through Valeur, and each move adds one kilometre.
 */
package fr.norrania.transport;

public class Voiture extends Vehicule implements Comparable<Voiture>
{
    private static final long serialVersionUID = 1L;

    private int kilometrage;
    private TypeMoteur moteur;
    
    public Voiture(String marque, String modele, int km, TypeMoteur mot)
    {
        super(marque,modele);
        kilometrage = km;
        moteur = mot;
    }
    

    public void deplacer()
    {
        kilometrage++;
    }
    
    /**
     * Overloads equals for Voiture and needs the same engine, brand, model and mileage.
     */
    public boolean equals (Voiture v)
    {
        if (moteur.compareTo(v.getMoteur())==0)
        {
            if (super.equals(v))
            {
                if (kilometrage == v.getKilometrage())
                {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Adds the mileage, the engine's hash and hashCodeV.
     */
    public int hashCode ()
    {
        return kilometrage + moteur.hashCode() + this.hashCodeV();
    }
    
    public String toString ()
    {
        return this.toStringV()+" "+moteur.toString()+" "+kilometrage+ "kms.";
    }
    
    @Override
    public int compareTo(Voiture o)
    {
        // The mileage difference gives the sign: 85000 against 100000 yields -15000, so the first
        // car sorts earlier.
        int diffKm = kilometrage - o.getKilometrage();
        // On equal mileage the engine's declaration order decides: Gpl, then Diesel, then Essence.
        if (diffKm == 0)
        {
            return moteur.compareTo(o.getMoteur());
        }
        else
        {
            return diffKm;
        }
    }

    public int getKilometrage()
    {
        return kilometrage;
    }

    public TypeMoteur getMoteur()
    {
        return moteur;
    }
}
