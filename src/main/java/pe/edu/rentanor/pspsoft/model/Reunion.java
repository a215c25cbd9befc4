/*
 * JPA entity for a meeting that links a supervisor Persona and an optional alumno Persona, both
 * fetched eagerly, to inicio and fin timestamps and two flags. A delete through Hibernate only
 * clears the activo column.
 */
package pe.edu.rentanor.pspsoft.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Soft delete: the SQLDelete update replaces the DELETE, and the Where clause hides rows whose
 * activo is not 1 from every entity load.
 */
@Entity
@Table(name = "Reunion")
@SQLDelete(sql = "update reunion set activo = 0 where id = ?")
@Where(clause = "activo = 1")
@Getter
@Setter
@ToString
public class Reunion extends BaseEntity{

    @OneToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_supervisor")
    private Persona supervisor;

    /**
     * The join column allows null, so a Reunion can be saved with no alumno.
     */
    @OneToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_alumno", nullable = true)
    private Persona alumno;

    @Column(name = "inicio")
    private Date inicio;

    @Column(name = "fin")
    private Date fin;

    /**
     * Both flags are primitive booleans, so they start as false when the no-argument constructor
     * is used and stay false until set.
     */
    @Column(name = "obligatorio")
    private boolean obligatorio;

    @Column(name = "asistencia")
    private boolean asistencia;

    public Reunion() {
        super();
    }

    public Reunion(Persona supervisor, Persona alumno, Date inicio, Date fin, boolean obligatorio, boolean asistencia) {
        super();
        this.supervisor = supervisor;
        this.alumno = alumno;
        this.inicio = inicio;
        this.fin = fin;
        this.obligatorio = obligatorio;
        this.asistencia = asistencia;
    }
}
