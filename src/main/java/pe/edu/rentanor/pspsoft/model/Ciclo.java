/*
 * Maps a row of Ciclo that holds an integer year and period plus inicio and fin dates, with no
 * associations to other entities. Deletes through Hibernate become the @SQLDelete update that sets
 * activo to 0, and the @Where clause drops those rows from queries on this entity.
 */
package pe.edu.rentanor.pspsoft.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

@SQLDelete(sql = "update ciclo set activo = 0 where id = ?")
@Where(clause = "activo = 1")
@Entity
@Table(name = "Ciclo")
public class Ciclo extends BaseEntity {
    /**
     * year and period are primitive ints, so an instance built with the no-argument constructor
     * holds 0 for both until they are set.
     */
    @Column(name="year")
    private int year;
    @Column(name="period")
    private int period;
    @Column(name="inicio")
    private Date inicio;
    @Column(name="fin")
    private Date fin;

    public Ciclo() {
    }

    public Ciclo(int year, int period, Date inicio, Date fin) {
        this.year = year;
        this.period = period;
        this.inicio = inicio;
        this.fin = fin;
    }

    public int getYear() {
        return year;
    }

    public int getPeriod() {
        return period;
    }

    public Date getInicio() {
        return inicio;
    }

    public Date getFin() {
        return fin;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    /**
     * Stores the caller's Date reference as it is, and nothing here checks that inicio comes
     * before fin.
     */
    public void setInicio(Date inicio) {
        this.inicio = inicio;
    }

    public void setFin(Date fin) {
        this.fin = fin;
    }

    @Override
    public String toString() {
        return "Ciclo(" +
                "year=" + getYear() +
                ", period=" + getPeriod() +
                ", inicio=" + getInicio() +
                ", fin=" + getFin() +
                ')';
    }
}
