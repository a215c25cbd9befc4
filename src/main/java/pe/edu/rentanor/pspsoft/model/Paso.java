/*
 * Maps a step row to a JPA entity linked to one ProcesoPSP and one PasoEspecialidad, both loaded
 * eagerly with the step. Hibernate runs a delete as an update that sets activo to 0. Every query
 * for this entity is filtered to rows where activo is 1, so soft-deleted steps stop appearing
 * while their rows stay in the table.
 */
package pe.edu.rentanor.pspsoft.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

@Entity
@Table(name = "Paso")
@SQLDelete(sql = "update paso set activo = 0 where id = ?")
@Where(clause = "activo = 1")
public class Paso extends BaseEntity{

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_procesopsp")
    private ProcesoPSP procesoPSP;

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_paso_especialidad")
    private PasoEspecialidad paso_especialidad;

    @Column(name="nombre")
    private String nombre;

    /**
     * Being a primitive int, a step created with the no-arg constructor and never given a number
     * holds 0, and a null in this column cannot be loaded into it.
     */
    @Column(name="numero")
    private int numero;

    /**
     * JPA needs this no-argument constructor to create the object before filling its fields from a
     * row.
     */
    public Paso() {
    }

    public Paso(final ProcesoPSP procesoPSP, final PasoEspecialidad paso_especialidad, final String nombre, final int numero) {
        this.procesoPSP = procesoPSP;
        this.paso_especialidad = paso_especialidad;
        this.nombre = nombre;
        this.numero = numero;
    }

    public ProcesoPSP getProcesoPSP() {
        return procesoPSP;
    }

    public PasoEspecialidad getPaso_especialidad() {
        return paso_especialidad;
    }

    public String getNombre() {
        return nombre;
    }

    public int getNumero() {
        return numero;
    }

    public void setProcesoPSP(final ProcesoPSP procesoPSP) {
        this.procesoPSP = procesoPSP;
    }

    public void setPaso_especialidad(final PasoEspecialidad paso_especialidad) {
        this.paso_especialidad = paso_especialidad;
    }

    public void setNombre(final String nombre) {
        this.nombre = nombre;
    }

    public void setNumero(final int numero) {
        this.numero = numero;
    }

    @Override
    public String toString() {
        // The output nests the toString of the process and of the specialty step, so its length
        // depends on what those classes print.
        return "Paso(procesoPSP=" + this.getProcesoPSP() + ", paso_especialidad=" + this.getPaso_especialidad() + ", nombre=" + this.getNombre() + ", numero=" + this.getNumero() + ")";
    }
}
